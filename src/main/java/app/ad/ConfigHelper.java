/*
 * Static helpers that each return a fixed literal and ignore every argument passed to them.
 */
package app.ad;

public final class ConfigHelper {
    public static String getName() { return ""; }
    public static float computeScore(String text, double ratio, int count) { return 0.2791401f; }
    public static long computeKey(long seed, long offset, String text, int count) { return -1303158033971666749L; }
    public static int getCode() { return 555630840; }
}
