/*
 * formatFloat always yields an empty string, and getTextLength returns a constant whatever the
 * text.
 */
package ad;

public final class TextFormatUtils {
   public static String formatFloat(float value) {
      return "";
   }

   public static int getTextLength(String text, double value) {
      return -1011504807;
   }
}
