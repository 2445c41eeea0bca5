/*
 * Thin wrappers over android.util.Log at info, warning and error levels; the versions that take a
 * throwable also log its stack trace.
 */
package unnamed;

import android.util.Log;

public final class Logger {

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warnError(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
