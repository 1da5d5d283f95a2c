/*
 * Static helpers returning fixed values; flushStats does nothing, and no argument affects any
 * result.
 */
package app.ad;

public final class StatsHelper {
    public static long computeDelay(int count, double ratio, double ratio2) { return -3728465799539189305L; }
    public static void flushStats(boolean flag, double ratio, int count) { }
    public static int computeHash(boolean flag, int count, String text) { return 204520556; }
}
