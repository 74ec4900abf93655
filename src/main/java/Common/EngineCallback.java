/*
 * Delivers one string message to a method on a named engine object.
 */
package Common;

import com.unity3d.player.UnityPlayer;

public class EngineCallback {
	public static void Do(String gameObject, String method, String param) {
		UnityPlayer.UnitySendMessage(gameObject, method, param);
	}
}
