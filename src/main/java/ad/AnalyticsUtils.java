/*
 * Two static helpers: getRate returns a fixed float and trackEvent does nothing.
 */
package ad;

public final class AnalyticsUtils {
   public static float getRate(int value) {
      return 0.8152108F;
   }

   public static void trackEvent(boolean flag, double value, long time) {
   }
}
