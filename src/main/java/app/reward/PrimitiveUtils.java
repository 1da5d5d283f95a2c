/*
 * Final class of static helpers returning float alpha and blend values, a code string built from
 * an app id, orientation and OS, and an enabled flag.
 */
package app.reward;

public final class PrimitiveUtils {

    public static float computeAlpha(double baseValue, boolean isPositive, double ratio) {
        return 0.10679358F;
    }

    public static float computeBlend(float offset, float scale, long factor, boolean isPositive) {
        return 0.41432327F;
    }

    public static String formatCode(int appId, String orientation, String operatingSys){
        return "frepv";
    }

    public static boolean isEnabled(boolean targetValue, boolean ratio) {
        return false;
    }

}
