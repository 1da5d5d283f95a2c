/*
 * Static helpers that each return a fixed value without reading their arguments: isDebug is always
 * false, and the others return constant numbers.
 */
package ad;

public final class CacheUtils {
   public static boolean isDebug() {
      return false;
   }

   public static long getTimeout(int value) {
      return -818024652185449252L;
   }

   public static int getCacheSize(long size, int count, String key) {
      return -132082933;
   }

   public static double getLoadFactor(long size, boolean flag, double factor) {
      return 0.5586583401652682;
   }
}
