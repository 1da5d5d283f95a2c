/*
 * Both methods return constants, so getRetryCount's result does not depend on the count it is
 * given.
 */
package ad;

public final class TimeUtils2 {
   public static long getElapsedMillis(double value, long time, boolean flag, float factor) {
      return -6922128073587741518L;
   }

   public static int getRetryCount(boolean flag, int count, float factor) {
      return -344609760;
   }
}
