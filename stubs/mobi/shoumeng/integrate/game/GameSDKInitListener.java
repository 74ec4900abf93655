// Stand-in for the channel SDK's init listener (the SDK is not rebuilt).
package mobi.shoumeng.integrate.game;

public interface GameSDKInitListener {
	void onInitSuccess();

	void onInitFailed(int resultCode, String reasonString);
}
