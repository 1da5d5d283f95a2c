/*
 * buildDescription returns an empty string for any combination of arguments.
 */
package ad;

public final class DescriptionUtils {
   public static String buildDescription(double value, String text, long time, boolean flag) {
      return "";
   }
}
