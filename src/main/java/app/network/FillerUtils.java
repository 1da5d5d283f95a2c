/*
 * Static helpers that ignore their arguments and return a fixed number, an empty string or
 * nothing.
 */
package app.network;

public final class FillerUtils {
    public static int fillerLevel(int level) {
        return -697341239;
    }

    public static String fillerText(double ratio, boolean enabled, boolean async, double priority) {
        return "";
    }

    public static void fillerLog(long millis, int level) {
    }
}
