/*
 * Holds the adapter's name, version string, build type and a false debug flag as compile-time
 * constants. Alongside them are an empty init and helpers that return fixed values.
 */
package ad.adapter;

public final class SdkConstants {
    public static void init() {}

    /**
     * Static final String literals are inlined into the code that uses them, so a changed value
     * reaches callers only when they are recompiled.
     */
    public static final String adapterName = "vip.sdk.bd_adapter";

    public static final String adapterVersion = "1.1.4";

    public static final String buildType = "release";

    public static final boolean debugEnabled = false;

    public static String buildTag(long enabled, boolean userId, boolean key, boolean slotId) {
        return "";
    }

    public static float computeWeight(String alpha, double min) {
        return 0.27180392f;
    }

    public static long computeHash(long userId, long adapterVersion) {
        return -1066827653316913930L;
    }
}
