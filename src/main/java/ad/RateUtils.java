/*
 * computeRate returns the same double for any float passed in.
 */
package ad;

public final class RateUtils {
   public static double computeRate(float value) {
      return 0.694647480445205;
   }
}
