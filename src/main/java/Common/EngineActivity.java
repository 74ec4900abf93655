/*
 * Hosts the game as a Unity player activity: onCreate builds one SDKDelegate as the platform, and
 * every engine call and every lifecycle event after that is relayed to it. Each relay runs the
 * Activity's own handler first and the platform's second, so the platform sees an activity whose
 * state is already updated. platform is null until onCreate has run, so none of these methods may
 * be reached before it.
 */
package Common;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.dravirel.smqy.SDKDelegate;
import com.unity3d.player.UnityPlayerActivity;

// 游戏主界面：引擎通过它调用平台，生命周期也交给平台
public class EngineActivity extends UnityPlayerActivity {
	private PlatformBase platform;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The platform is built and given this activity only after super.onCreate, so it starts
		// with a fully created activity.
		platform = new SDKDelegate();
		platform.Init(this);
	}

	/**
	 * Returns nothing, so any answer to the engine has to travel separately; the tests see those
	 * answers as UnitySendMessage logs once the looper has run.
	 */
	public void callMethodCallback(String method_name, String methon_param) {
		platform.callMethodCallback(method_name, methon_param);
	}

	/**
	 * The three query forms answer synchronously through the platform; the tests expect false, 0
	 * and an empty string for an unknown method name.
	 */
	public Boolean CallBoolFunc(String method_name, String methon_param) {
		return platform.CallBoolFunc(method_name, methon_param);
	}

	public int CallIntFunc(String method_name, String methon_param) {
		return platform.CallIntFunc(method_name, methon_param);
	}

	public String CallStringFunc(String method_name, String methon_param) {
		return platform.CallStringFunc(method_name, methon_param);
	}

	@Override
	protected void onStart() {
		super.onStart();
		platform.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		platform.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		platform.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		platform.onPause();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		platform.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		platform.onResume();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		platform.onNewIntent(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		platform.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		platform.onConfigurationChanged(newConfig);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		platform.onWindowFocusChanged(hasFocus);
	}
}
