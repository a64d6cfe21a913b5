/*
 * Sends a tagged message and its exception to Android's error log.
 */
package cymemex.urdukeyboard;

import android.util.Log;

public class LogUtil {
	public static void LogError(String tag, String message, Exception ex) {
		Log.e(tag, message, ex);
	}
}
