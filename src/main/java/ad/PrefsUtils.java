/*
 * applySettings has an empty body, getDefaultScale returns a fixed float, and isStored answers
 * false for every key.
 */
package ad;

public final class PrefsUtils {
   public static void applySettings(int mode, boolean first, boolean second, int count) {
   }

   public static float getDefaultScale() {
      return 0.7023506F;
   }

   public static boolean isStored(String key, String value, long time, float factor) {
      return false;
   }
}
