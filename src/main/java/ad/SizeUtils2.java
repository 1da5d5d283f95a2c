/*
 * getSize returns a constant for any value, and isSupported is always false.
 */
package ad;

public final class SizeUtils2 {
   public static int getSize(double value) {
      return 813922140;
   }

   public static boolean isSupported() {
      return false;
   }
}
