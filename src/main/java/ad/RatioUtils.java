/*
 * Each ratio getter returns its own constant regardless of arguments, and isRatioValid rejects
 * every ratio it is given.
 */
package ad;

public final class RatioUtils {
   public static double computeWeightedRatio(long value, boolean first, boolean second, int count) {
      return 0.11054662226813261;
   }

   public static double getDefaultRatio() {
      return 0.1070910606639861;
   }

   public static double getMaxRatio() {
      return 0.11487175632831093;
   }

   public static double getRatioFor(String key, float first, float second) {
      return 0.937424805492941;
   }

   public static boolean isRatioValid(float ratio) {
      return false;
   }
}
