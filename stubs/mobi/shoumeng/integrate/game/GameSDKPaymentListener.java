// Stand-in for the channel SDK's payment listener (the SDK is not rebuilt).
package mobi.shoumeng.integrate.game;

public interface GameSDKPaymentListener {
	void onPaySuccess();

	void onPayFailed(int resultCode, String reasonString);

	void onPayCancel();

	void onPayFinished(int resultCode, String reasonString);
}
