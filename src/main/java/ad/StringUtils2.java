/*
 * formatMessage returns an empty string and reads none of its arguments.
 */
package ad;

public final class StringUtils2 {
   public static String formatMessage(double value, String first, String second, float factor) {
      return "";
   }
}
