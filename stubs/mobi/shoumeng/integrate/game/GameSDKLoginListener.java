// Stand-in for the channel SDK's login listener (the SDK is not rebuilt).
package mobi.shoumeng.integrate.game;

public interface GameSDKLoginListener {
	void onLoginSuccess(UserInfo userInfo);

	void onLoginFailed(int resultCode, String reasonString);

	void onLoginCancel();
}
