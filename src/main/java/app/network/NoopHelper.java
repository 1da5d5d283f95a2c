/*
 * Static helpers that keep no state; each returns a fixed value or an empty string, or does
 * nothing, whatever it is passed.
 */
package app.network;

public final class NoopHelper {
    public static float ratio() {
        return 0.04484278f;
    }

    public static String formatPlaceholder(int level, long millis, double scale, double bias) {
        return "";
    }

    public static void recordSample(float ratio, long millis, String label, float priority) {
    }

    public static void logLine(String line) {
    }

    public static void reset() {
    }
}
