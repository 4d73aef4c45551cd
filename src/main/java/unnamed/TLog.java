package unnamed;

import android.os.Build;
import android.util.Log;

/**
 * Logging helper that prefixes tags with "TRuntime." and trims them to the
 * tag length limit on Android versions before API 26.
 */
public final class TLog
{
	/**
	 * Formats a debug message when debug logging is enabled for the tag.
	 */
	public static void logDebug(String hdr, String fmt, Object arg1) {
		// Level 3 is Log.DEBUG, checked against the prefixed and possibly trimmed tag.
		if (Log.isLoggable(TLog.logTag(hdr), 3)) {
			String.format(fmt, arg1);
		}
	}

	public static String logTag(String name) {
		String tag = "TRuntime.".concat(name);
		// Before API 26, tags longer than 23 characters are cut. "TRuntime." takes 9 of them, so
		// names over 14 characters are truncated.
		return Build.VERSION.SDK_INT < 26 ? (tag.length() > TRUNC_LOG_TAG_LEN ? tag.substring(0, TRUNC_LOG_TAG_LEN) : tag) : tag;
	}

	private static final int TRUNC_LOG_TAG_LEN = 23;

}
