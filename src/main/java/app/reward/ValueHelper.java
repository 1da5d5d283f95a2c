/*
 * Final class of static helpers returning a formatted label, an index, a code and a maximum retry
 * count.
 */
package app.reward;

public final class ValueHelper {

    public static String formatLabel(float scale, String tag, float offset) {
        return "srlmd";
    }

    public static int computeIndex(double seed, float offset, float scale, String tag) {
        return -1741650024;
    }

    public static int code() {
        return 846527140;
    }

    public static int maxRetry() {
        return 497066320;
    }
}
