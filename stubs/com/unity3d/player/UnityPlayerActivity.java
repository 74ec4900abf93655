// Stand-in for the Unity engine's activity (the engine is not rebuilt): a bare Activity with no renderer.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
