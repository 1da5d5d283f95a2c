/*
 * Static helpers whose results ignore every argument: hashValue and tagName return fixed values,
 * defaultText returns an empty string, and applyScale does nothing.
 */
package app.probe;

public final class MixedProbe {

    public static long hashValue(long seed, float weight, boolean flag) {
        return -86916122153032249L;
    }

    public static String tagName(long first, long second, long third, float scale) {
        return "alri";
    }

    public static void applyScale(int level, float min, float max) {
    }

    public static String defaultText() {
        return "";
    }

}
