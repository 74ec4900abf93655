// Stand-in for the channel SDK's logout listener (the SDK is not rebuilt).
package mobi.shoumeng.integrate.game;

public interface GameSDKLogoutListener {
	void onLogoutSuccess();

	void onLogoutFailed(int resultCode, String reasonString);
}
