/*
 * Static helpers paired with AdModule, each returning a constant. getClassName reports the
 * AdModule interface name without touching its receiver, so even null works.
 */
package sdk.api;

public final class AdModuleKt {


    public static int getVersionCode() {
        return -55563292;
    }

    public static String getClassName(AdModule receiver) {
        return AdModule.class.getName();
    }


    /**
     * The result is fixed; factor does not change it.
     */
    public static float computeRatio(
            double factor,
            boolean code, // Unused
            String values, // Unused
            float millis // Unused
    ) {
        return 0.25635862F;
    }


    public static double computeWeight(
            float speed,
            boolean ratio, // Unused
            String factor // Unused
    ) {
        return 0.3556997505237949;
    }
}
