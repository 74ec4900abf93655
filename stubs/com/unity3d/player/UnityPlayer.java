// Stand-in for the Unity engine's player (the engine is not rebuilt): a message to the engine is only logged.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
	public static void UnitySendMessage(String gameObject, String method, String message) {
		Log.i("UnityPlayer", gameObject + " / " + method + " / " + message);
	}
}
