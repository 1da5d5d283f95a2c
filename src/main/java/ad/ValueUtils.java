/*
 * getDefaultValue, getIndex and getOffset return constants, and getLabel returns an empty string;
 * none of them reads its parameters.
 */
package ad;

public final class ValueUtils {
   public static long getDefaultValue() {
      return 331712313127692198L;
   }

   public static String getLabel(long first, double value, float factor, long second) {
      return "";
   }

   public static int getIndex(float value) {
      return -1253165062;
   }

   public static float getOffset(float value, String key) {
      return 0.026581466F;
   }
}
