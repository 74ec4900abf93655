// Stand-in for the channel SDK's exit listener (the SDK is not rebuilt).
package mobi.shoumeng.integrate.game;

public interface GameSDKExitListener {
	void onExit(int resultCode, String reasonString);

	void onCancel(int resultCode, String reasonString);
}
