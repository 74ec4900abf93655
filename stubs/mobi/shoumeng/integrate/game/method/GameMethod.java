// Stand-in for the channel SDK's entry point (a sign-in and billing service is not rebuilt):
// it keeps the listeners, asks for an account in a dialog, logs roles and orders and answers every payment unpaid.
package mobi.shoumeng.integrate.game.method;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;
import android.widget.EditText;

import mobi.shoumeng.integrate.game.GameSDKExitListener;
import mobi.shoumeng.integrate.game.GameSDKInitListener;
import mobi.shoumeng.integrate.game.GameSDKLoginListener;
import mobi.shoumeng.integrate.game.GameSDKLogoutListener;
import mobi.shoumeng.integrate.game.GameSDKPaymentListener;
import mobi.shoumeng.integrate.game.GameSDKPreventAddictionListener;
import mobi.shoumeng.integrate.game.PayInfo;
import mobi.shoumeng.integrate.game.RoleInfo;
import mobi.shoumeng.integrate.game.UserInfo;

public class GameMethod {
	public static final String TAG = "GameMethod";
	private static final GameMethod instance = new GameMethod();

	private String gameName;
	private String loginAccount;
	private GameSDKInitListener initListener;
	private GameSDKLoginListener loginListener;
	private GameSDKLogoutListener logoutListener;
	private GameSDKPaymentListener paymentListener;
	private GameSDKExitListener exitListener;
	private GameSDKPreventAddictionListener preventAddictionListener;

	public static GameMethod getInstance() {
		return instance;
	}

	public static void setScreentOrient(int orient) {
	}

	public static void setDebug(boolean debug) {
	}

	public void setGameName(String gameName) {
		this.gameName = gameName;
	}

	public void setGameSDKInitListener(GameSDKInitListener listener) {
		initListener = listener;
	}

	public void setGameSDKLoginListener(GameSDKLoginListener listener) {
		loginListener = listener;
	}

	public void setGameSDKLogoutListener(GameSDKLogoutListener listener) {
		logoutListener = listener;
	}

	public void setGameSDKPaymentListener(GameSDKPaymentListener listener) {
		paymentListener = listener;
	}

	public void setGameSDKExitListener(GameSDKExitListener listener) {
		exitListener = listener;
	}

	public void setGameSDKPreventAddictionListener(GameSDKPreventAddictionListener listener) {
		preventAddictionListener = listener;
	}

	public void onCreate(Activity activity) {
		if (gameName != null) {
			initListener.onInitSuccess();
		} else {
			initListener.onInitFailed(-1, "no game name");
		}
	}

	public void login(Activity activity) {
		final EditText account = new EditText(activity);
		new AlertDialog.Builder(activity).setTitle("Login").setView(account)
				.setPositiveButton(android.R.string.ok, (dialog, which) -> {
					String name = account.getText().toString();
					if (name.isEmpty()) {
						loginListener.onLoginFailed(-1, "no account");
					} else {
						loginAccount = name;
						loginListener.onLoginSuccess(new UserInfo(name));
					}
				})
				.setNegativeButton(android.R.string.cancel, (dialog, which) -> loginListener.onLoginCancel())
				.show();
	}

	public void logout(Activity activity) {
		if (loginAccount != null) {
			loginAccount = null;
			logoutListener.onLogoutSuccess();
		} else {
			Log.i(TAG, "logout: not logged in");
			logoutListener.onLogoutFailed(-1, "not logged in");
		}
	}

	public void saveRoleInfo(Activity activity, RoleInfo roleInfo) {
		Log.i(TAG, "saveRoleInfo " + roleInfo);
	}

	public void pay(Activity activity, PayInfo payInfo) {
		Log.i(TAG, "pay " + payInfo);
		paymentListener.onPayFailed(-1, "unpaid");
	}

	public void exit(Activity activity) {
		new AlertDialog.Builder(activity).setTitle("Exit?")
				.setPositiveButton(android.R.string.ok, (dialog, which) -> exitListener.onExit(0, "exit"))
				.setNegativeButton(android.R.string.cancel, (dialog, which) -> exitListener.onCancel(0, "cancel"))
				.show();
	}

	public void onStart(Activity activity) {
	}

	public void onStop(Activity activity) {
	}

	public void onPause(Activity activity) {
	}

	public void onResume(Activity activity) {
	}

	public void onRestart(Activity activity) {
	}

	public void onDestroy(Activity activity) {
	}

	public void onNewIntent(Activity activity, Intent intent) {
	}

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
	}

	public void onConfigurationChanged(Activity activity, Configuration newConfig) {
	}
}
