/*
 * Static helpers that return fixed values regardless of input: isAllowed always answers false,
 * getRatio, getVersion and getWeight return constants, and reset does nothing.
 */
package ad;

public final class ConfigUtils {
   public static float getRatio() {
      return 0.0978291F;
   }

   public static boolean isAllowed(boolean flag, float value, String key) {
      return false;
   }

   public static long getVersion() {
      return -4971337894155969208L;
   }

   public static double getWeight(String key, int index) {
      return 0.39688980547682906;
   }

   public static void reset(double value) {
   }
}
