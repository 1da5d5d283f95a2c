/*
 * Every method returns a fixed value: getToken returns an empty string, and getErrorCode,
 * getExpiry and getLastUpdate return constant numbers that do not depend on their arguments.
 */
package ad;

public final class SessionUtils {
   public static int getErrorCode(long value, boolean flag, String message) {
      return 1926100517;
   }

   public static long getExpiry(long time, float factor, double value, float scale) {
      return 8363563220646108566L;
   }

   public static long getLastUpdate() {
      return -377688397008865226L;
   }

   public static String getToken() {
      return "";
   }
}
