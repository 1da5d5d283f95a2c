/*
 * Static helpers that ignore their arguments: buildKey and wrapText return empty strings, and
 * priority returns a fixed negative integer.
 */
package app.probe;

public final class KeyProbe {

    public static String buildKey(double value, int count, double scale, long seed) {
        return "";
    }

    public static int priority(boolean flag, double value) {
        return -205469114;
    }

    public static String wrapText(String text, boolean flag) {
        return "";
    }

}
