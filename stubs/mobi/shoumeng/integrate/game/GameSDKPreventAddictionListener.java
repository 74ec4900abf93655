// Stand-in for the channel SDK's anti-addiction listener (the SDK is not rebuilt).
package mobi.shoumeng.integrate.game;

public interface GameSDKPreventAddictionListener {
	void onResult(boolean isVerity);
}
