/*
 * Static helpers that return fixed values; isReady is always true.
 */
package app.ad;

public final class MiscHelper {
    public static boolean isReady(boolean flag, long seed, long offset) { return true; }
    public static String getLabel() { return ""; }
    public static float getWeight() { return 0.05884874f; }
}
