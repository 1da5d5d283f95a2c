/*
 * getSeed returns a constant, and isNumericValid accepts any double, NaN included. buildKey,
 * formatCode and getPrefix each return an empty string whatever they are passed.
 */
package ad;

public final class StringFormatUtils {
   public static long getSeed(int first, int second, int third) {
      return -1825192877567478839L;
   }

   public static boolean isNumericValid(double value) {
      return true;
   }

   public static String buildKey(float value, int index, long time) {
      return "";
   }

   public static String formatCode(int code, String text) {
      return "";
   }

   public static String getPrefix(boolean flag) {
      return "";
   }
}
