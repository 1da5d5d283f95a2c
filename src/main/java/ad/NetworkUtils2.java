/*
 * getScale and getPort return constants, and isValid answers true for every string, including
 * null.
 */
package ad;

public final class NetworkUtils2 {
   public static float getScale(float scale, double value, String first, String second) {
      return 0.11115664F;
   }

   public static boolean isValid(String text) {
      return true;
   }

   public static int getPort(double value) {
      return 179002758;
   }
}
