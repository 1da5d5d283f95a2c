/*
 * All four methods return fixed longs or doubles; computeAverage does not divide total by count,
 * so a zero count raises no error.
 */
package ad;

public final class StatsUtils {
   public static double computeAverage(long total, int count) {
      return 0.46365404877484795;
   }

   public static long getCount(boolean flag) {
      return -6744071864104309622L;
   }

   public static long getMaximum(boolean first, boolean second, double value) {
      return 2888944406808827229L;
   }

   public static long getTotal() {
      return 7990774680486650952L;
   }
}
