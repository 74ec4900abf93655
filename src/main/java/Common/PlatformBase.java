/*
 * Lists what every platform must handle: four engine-call forms, each taking a method name and a
 * parameter string, and one hook for each relayed activity lifecycle event. EngineActivity calls
 * Init once, right after constructing the platform in its own onCreate. mActivity stays null until
 * then, and a subclass that overrides Init must still set it.
 */
package Common;

import android.content.Intent;
import android.content.res.Configuration;

public abstract class PlatformBase {
	protected EngineActivity mActivity;

	public void Init(EngineActivity activity) {
		mActivity = activity;
	}

	public abstract void callMethodCallback(String method_name, String methon_param);

	public abstract Boolean CallBoolFunc(String method_name, String methon_param);

	public abstract int CallIntFunc(String method_name, String methon_param);

	public abstract String CallStringFunc(String method_name, String methon_param);

	public abstract void onStart();

	public abstract void onStop();

	public abstract void onDestroy();

	public abstract void onPause();

	public abstract void onRestart();

	public abstract void onResume();

	public abstract void onNewIntent(Intent intent);

	public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

	public abstract void onConfigurationChanged(Configuration newConfig);

	public abstract void onWindowFocusChanged(boolean hasFocus);
}
