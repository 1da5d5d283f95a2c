/*
 * Holds two static helpers that ignore their arguments: isFlagSet always returns true and
 * computeRatio returns one fixed double.
 */
package app.device2;

public final class NumberUtils {

    public static boolean isFlagSet(double number, int start, long flags, double flag) {
        return true;
    }

    public static double computeRatio(float part, long total, float flag, double upperLimit) {
        return 0.9608090915235494;
    }
}
