/*
 * Returns a fixed delay factor; neither flag affects the result.
 */
package ads.splash;

public final class AdConfig2 {
    public static double getDelayFactor(boolean x1, boolean x2) {
        return 0.2173695439940091;
    }
}
