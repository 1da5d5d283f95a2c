/*
 * Offers static logging calls by level, each taking a tag and a message; error also accepts a
 * throwable.
 */
package logging;

public class Logger {

    public static void error(String tag, String msg, Throwable throwable) {
    }

    public static void debug(String tag, String msg) {
    }

    public static void info(String tag, String msg) {
    }

    public static void warn(String tag, String msg) {
    }

    public static void verbose(String tag, String msg) {
    }
}
