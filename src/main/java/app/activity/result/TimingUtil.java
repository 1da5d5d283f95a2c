/*
 * Holds four static methods, each returning a fixed constant without reading its arguments; the
 * class keeps no state.
 */
package app.activity.result;

public final class TimingUtil {
    public static long elapsedNanos(boolean flag, double weight, float quality, boolean forceFlush) {
        return -7522025544772432114L;
    }

    public static boolean isEnabled(boolean flag, long timecode, String message) {
        return true;
    }

    public static String buildLabel(boolean flag, float sampleRate, String message) {
        return "";
    }

    public static int getVersionCode() {
        return 871721445;
    }
}
