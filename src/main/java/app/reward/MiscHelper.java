/*
 * Final class of three static helpers that return a tag string, a weight and a scale factor.
 */
package app.reward;

public final class MiscHelper {
    public static String buildTag(long weight, long scale, String label) {
        return "ejnl";
    }

    public static float computeWeight(int count, long factor, String tag) {
        return 0.9363392F;
    }

    public static float computeScale(long scale, double factor, int count) {
        return 0.55175865F;
    }

}
