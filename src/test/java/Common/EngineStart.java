/*
 * Starts one EngineActivity and replays a call script through callMethodCallback, idling the main
 * looper after each call so its effects show before the next one.
 */
package Common;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The start example: plays the engine's part, sending each call of the file named by -Dcalls to the game's activity.
@RunWith(RobolectricTestRunner.class)
public class EngineStart {
	@Test
	public void run() throws Exception {
		EngineActivity activity = Robolectric.buildActivity(EngineActivity.class).setup().get();
		// The path comes from the calls system property; if that property is missing, Paths.get
		// receives null and throws.
		for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
			// Each line splits at its first space into method name and parameter, and the
			// parameter may itself contain spaces; a line with no space throws
			// ArrayIndexOutOfBoundsException at call[1].
			String[] call = line.split(" ", 2);
			System.out.println("engine -> " + line);
			activity.callMethodCallback(call[0], call[1]);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
