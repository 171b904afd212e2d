/*
 * Builds log tags with a fixed "TRuntime." prefix and writes a formatted debug message only when
 * debug logging is enabled for that tag.
 */
package app.log;

import android.os.Build;
import android.util.Log;

public final class LogUtil {

	public static String tagFor(String tag) {
		// Before Android O, tags longer than 23 characters are cut to 23, so a 20-character tag
		// (29 with the prefix) is trimmed to 23.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
			String actualTag = "TRuntime.".concat(tag);
			return actualTag.length() > 23 ? actualTag.substring(0, 23) : actualTag;
		}
		return "TRuntime.".concat(tag);
	}

	public static void log(String tag, String template, Object arg) {
		// Returning here skips String.format when debug output is disabled.
		if (!Log.isLoggable(tagFor(tag), Log.DEBUG)) { return; }

		Log.d(tagFor(tag), String.format(template, arg));
	}
}
