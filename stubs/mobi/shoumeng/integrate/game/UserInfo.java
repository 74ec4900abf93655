// Stand-in for the channel SDK's logged-in user (the SDK is not rebuilt).
package mobi.shoumeng.integrate.game;

public class UserInfo {
	private final String loginAccount;

	public UserInfo(String loginAccount) {
		this.loginAccount = loginAccount;
	}

	public String getLoginAccount() {
		return loginAccount;
	}
}
