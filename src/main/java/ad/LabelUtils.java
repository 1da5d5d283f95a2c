/*
 * getCode returns a constant, getLabel returns the same fixed string for any input, and logEvent
 * does nothing.
 */
package ad;

public final class LabelUtils {
   public static int getCode() {
      return 975692716;
   }

   public static String getLabel(boolean flag, String text, double value) {
      return "psanx";
   }

   public static void logEvent(long time, float factor, double value, long duration) {
   }
}
