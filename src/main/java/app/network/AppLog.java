package app.network;

import android.util.Log;

import java.util.Locale;

/**
 * Log of the request stack: messages are formats filled with the given arguments.
 */
public class AppLog {

    private static final String TAG = "AppNetwork";

    /** Whether detailed (debug) messages are written. */
    public static boolean enabled = Log.isLoggable(TAG, Log.VERBOSE);

    public static void log(String format, Object... args) {
        Log.v(TAG, buildMessage(format, args));
    }

    public static void debug(String format, Object... args) {
        Log.d(TAG, buildMessage(format, args));
    }

    public static void error(String format, Object... args) {
        Log.e(TAG, buildMessage(format, args));
    }

    private static String buildMessage(String format, Object... args) {
        String text = String.valueOf(format);
        if (args == null || args.length == 0) {
            return text;
        }
        try {
            return String.format(Locale.US, text, args);
        } catch (RuntimeException e) {
            return text;
        }
    }
}
