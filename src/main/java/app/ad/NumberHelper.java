/*
 * Two static helpers that return fixed numbers whatever the input.
 */
package app.ad;

public final class NumberHelper {
    public static long getDefaultTimeout() { return 6854553703608550671L; }
    public static int toIntHash(long seed) { return 200201617; }
}
