/*
 * Bridges the game engine to the mobi.shoumeng game SDK through GameMethod's singleton. Init sets
 * SDK options, registers the listener fields and then calls onCreate. After that the engine drives
 * the SDK through callMethodCallback, whose JSON parameters become login, role-report, payment,
 * exit and logout calls. SDK results flow back either as toasts or as EngineCallback.Do messages
 * to "SDKPlatform". The isGameExit flag links the exit listener to onDestroy, and the activity
 * lifecycle hooks pass mActivity on to the SDK.
 */
package com.dravirel.smqy;

import Common.EngineActivity;
import Common.EngineCallback;
import Common.PlatformBase;

import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;
import android.widget.Toast;

import mobi.shoumeng.integrate.game.GameSDKExitListener;
import mobi.shoumeng.integrate.game.GameSDKInitListener;
import mobi.shoumeng.integrate.game.GameSDKLoginListener;
import mobi.shoumeng.integrate.game.GameSDKLogoutListener;
import mobi.shoumeng.integrate.game.GameSDKPaymentListener;
import mobi.shoumeng.integrate.game.GameSDKPreventAddictionListener;
import mobi.shoumeng.integrate.game.PayInfo;
import mobi.shoumeng.integrate.game.RoleInfo;
import mobi.shoumeng.integrate.game.UserInfo;
import mobi.shoumeng.integrate.game.method.GameMethod;

import org.json.JSONObject;

public class SDKDelegate extends PlatformBase {
	public static final String TAG = "SDKDelegate";
	
	// 退出游戏
	private boolean isGameExit;
	// 游戏初始化监听
	private GameSDKInitListener gameSDKInitListener = new GameSDKInitListener() {

		@Override
		public void onInitSuccess() {

		}

		@Override
		public void onInitFailed(int resultCode, String reasonString) {

			// 弹出吐丝说明初始化失败
			Toast.makeText(mActivity, "初始化失败", Toast.LENGTH_SHORT).show();
		}
	};

	// 登录监听
	private GameSDKLoginListener gameSDKLoginListener = new GameSDKLoginListener() {
		// 各 SDK 将从 onLoginSuccess(UserInfo userInfo) 获得自家已经登录的用户信息

		@Override
		public void onLoginSuccess(UserInfo userInfo) {

			// Builds the engine's login message with uid from the SDK login account and an
			// always-empty token, e.g. {"uid":"abc","token":""}, sent as the "LoginRequest" event
			// to "SDKPlatform".
			JSONObject jsonObj_login = new JSONObject();
			try {
				jsonObj_login.put("uid", userInfo.getLoginAccount());
				jsonObj_login.put("token", "");
				EngineCallback.Do("SDKPlatform", "LoginRequest",
						jsonObj_login.toString());

			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		@Override
		public void onLoginFailed(int resultCode, String reasonString) {
			// Only a toast is shown; the engine gets no message on login failure or cancel.
			Toast.makeText(mActivity, "登录失败", Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onLoginCancel() {

		}
	};

	// 注销监听
	private GameSDKLogoutListener gameSDKLogoutListener = new GameSDKLogoutListener() {

		@Override
		public void onLogoutSuccess() {

			// Tells the engine the SDK session has ended, with an empty payload.
			EngineCallback.Do("SDKPlatform", "LoginOut", "");
		}

		@Override
		public void onLogoutFailed(int resultCode, String reasonString) {

		}
	};

	// 支付监听
	private GameSDKPaymentListener gameSDKPaymentListener = new GameSDKPaymentListener() {
		@Override
		public void onPaySuccess() {

		}

		@Override
		public void onPayFailed(int resultCode, String reasonString) {
			

		}

		@Override
		public void onPayCancel() {

		}

		@Override
		public void onPayFinished(int resultCode, String reasonString) {

		}
	};

	// 游戏退出监听
	private GameSDKExitListener gameSDKExitListener = new GameSDKExitListener() {

		@Override
		public void onExit(int resultCode, String reasonString) {
			// The confirmed exit is recorded before finish(), so that onDestroy, which reads this
			// flag, kills the process.
			isGameExit = true;
			mActivity.finish();
		}

		@Override
		public void onCancel(int resultCode, String reasonString) {
			// A cancelled exit clears the flag, so a later onDestroy only forwards to the SDK.
			isGameExit = false;
		}
	};

	// 防沉迷监听
	private GameSDKPreventAddictionListener gameSDKPreventAddictionListener = new GameSDKPreventAddictionListener() {

		@Override
		public void onResult(boolean isVerity) {

		}
	};

	@Override
	public void Init(EngineActivity activity) {
		// Base setup runs first, and every listener must be registered before the SDK's onCreate
		// at the end of this method.
		super.Init(activity);

		// 设置屏幕方向
		GameMethod.setScreentOrient(2);
		// 设置 debug 模式
		GameMethod.setDebug(false);
		// 设置游戏名称
		GameMethod.getInstance().setGameName(SyConfig.Game_Name);
		// 游戏初始化
		GameMethod.getInstance().setGameSDKInitListener(gameSDKInitListener);
		// 游戏登录
		GameMethod.getInstance().setGameSDKLoginListener(gameSDKLoginListener);
		// 游戏注销
		GameMethod.getInstance().setGameSDKLogoutListener(gameSDKLogoutListener);
		// 游戏支付
		GameMethod.getInstance().setGameSDKPaymentListener(
				gameSDKPaymentListener);
		// 游戏退出
		GameMethod.getInstance().setGameSDKExitListener(gameSDKExitListener);
		// 防沉迷
		GameMethod.getInstance().setGameSDKPreventAddictionListener(
				gameSDKPreventAddictionListener);
		// 设置完所有监听之后调用 onCreate
		GameMethod.getInstance().onCreate(mActivity);

	}

	@Override
	public void callMethodCallback(String method_name, String methon_param) {
		try {
			final JSONObject jsonObj;

			// Every command's parameter is parsed as JSON before dispatch, so a non-JSON
			// methon_param (even for SDKInit or LoginOut) throws, is caught below, and no branch
			// runs.
			jsonObj = new JSONObject(methon_param);

			// SDKInit does nothing here because SDK setup already happened in Init.
			if (method_name.equals("SDKInit")) {

			} else if (method_name.equals("LoginRequest")) {
				// The SDK login is posted to the UI thread rather than called on the caller's
				// thread.
				mActivity.runOnUiThread(new Runnable() {
					public void run() {
						GameMethod.getInstance().login(mActivity);
					}
				});

			} else if (method_name.equals("SubmitExtendData")) {
				RoleInfo roleInfo = new RoleInfo();
				int type = jsonObj.getInt("type");
				// Any type other than 101, 102 or 103 leaves the role type unset, yet the role is
				// still saved.
				if (type == 101) {
					roleInfo.setRoleType("createRole");
				} else if (type == 102) {
					roleInfo.setRoleType("enterServer");
				} else if (type == 103) {
					roleInfo.setRoleType("levelUp");
				}
				// 角色 ID
				roleInfo.setRoleId(jsonObj.getString("role_id"));
				// 角色名称
				roleInfo.setRoleName(jsonObj.getString("role_name"));
				// 小区ID
				roleInfo.setAreaId(jsonObj.getString("real_server"));
				// 小区名称
				roleInfo.setArea(jsonObj.getString("server_name"));
				roleInfo.setSociaty("");
				roleInfo.setVip(jsonObj.getString("vip"));
				roleInfo.setLevel(jsonObj.getString("role_level"));
				roleInfo.setTotalCoin(jsonObj.getLong("balance"));
				roleInfo.setRoleCreateTime(jsonObj.getLong("roleCTime"));
				// A missing key makes getString or getLong throw above, so saveRoleInfo is skipped
				// and nothing is reported.
				GameMethod.getInstance().saveRoleInfo(mActivity, roleInfo);
			} else if (method_name.equals("PayRequest")) {
				Log.i(TAG, "pay_param=" + jsonObj.toString());
				final PayInfo payInfo = new PayInfo();
				payInfo.setGameServerId(jsonObj.getInt("real_server"));
				// The order ID gets the platform suffix, e.g. order_num "A1" becomes
				// "A1-lz_shoumeng_kbhx".
				payInfo.setCpOrderId(jsonObj.getString("order_num") + "-" + SyConfig.platform);
				// pay_money is divided by 100 with integer division, e.g. 1999 gives 19 and the
				// remainder is dropped.
				payInfo.setTotalFee(jsonObj.getInt("pay_money") / 100);
				payInfo.setRatio(10);
				payInfo.setIsChange(false);
				payInfo.setCoinName("钻石");

				RoleInfo roleInfo = new RoleInfo();
				roleInfo.setArea(jsonObj.getString("server_name"));
				roleInfo.setAreaId(jsonObj.getString("real_server"));
				roleInfo.setRoleName(jsonObj.getString("role_name"));
				roleInfo.setLevel(jsonObj.getString("role_level"));
				roleInfo.setVip(jsonObj.getString("vip"));
				roleInfo.setSociaty("");
				roleInfo.setTotalCoin(jsonObj.getInt("balance"));
				payInfo.setRoleInfo(roleInfo);

				mActivity.runOnUiThread(new Runnable() {
					public void run() {
						// payInfo is final so this runnable can use it on the UI thread.
						GameMethod.getInstance().pay(mActivity, payInfo);
					}
				});
			} else if (method_name.equals("SDKExit")) {
				// Exit and logout run on the caller's thread, and their results arrive through the
				// exit and logout listeners.
				GameMethod.getInstance().exit(mActivity);
			} else if (method_name.equals("LoginOut")) {
				GameMethod.getInstance().logout(mActivity);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * These three stubs ignore their arguments and always return false, 0 and an empty string.
	 */
	@Override
	public Boolean CallBoolFunc(String method_name, String methon_param) {
		return false;
	}

	@Override
	public int CallIntFunc(String method_name, String methon_param) {

		return 0;
	}

	@Override
	public String CallStringFunc(String method_name, String methon_param) {

		return "";
	}

	/**
	 * Each lifecycle hook passes mActivity to the matching GameMethod call.
	 */
	@Override
	public void onStart() {
		// 在 onStart 方法中加入如下代码
		GameMethod.getInstance().onStart(mActivity);
	}

	@Override
	public void onStop() {
		// 在 onStop 方法中加入如下代码
		GameMethod.getInstance().onStop(mActivity);
	}

	@Override
	public void onDestroy() {
		// 在 onDestroy 方法中加入如下代码
		GameMethod.getInstance().onDestroy(mActivity);
		// SDK teardown runs before the process is killed, which happens only after a confirmed
		// exit.
		try {
			if (isGameExit) {
				android.os.Process.killProcess(android.os.Process.myPid());
			}
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	@Override
	public void onPause() {
		// 在 onPause 方法中加入如下代码
		GameMethod.getInstance().onPause(mActivity);
	}

	@Override
	public void onRestart() {
		// 在 onRestart 方法中加入如下代码
		GameMethod.getInstance().onRestart(mActivity);
	}

	@Override
	public void onResume() {
		// 在 onResume 方法中加入如下代码
		GameMethod.getInstance().onResume(mActivity);
	}

	@Override
	public void onNewIntent(Intent intent) {
		// 在 onNewIntent 方法中加入如下代码
		GameMethod.getInstance().onNewIntent(mActivity, intent);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 在 onActivityResult 方法中加入如下代码
		GameMethod.getInstance().onActivityResult(mActivity, requestCode,
				resultCode, data);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {

		// 对于方向变化的处理，在 onConfigurationChanged 方法中加入如下代码
		GameMethod.getInstance().onConfigurationChanged(mActivity, newConfig);
	}

	/**
	 * Focus changes are not forwarded to the SDK.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
	}
}
