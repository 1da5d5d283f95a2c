/*
 * All three methods return constants and never read their boolean, int or float parameters.
 */
package ad;

public final class FlagUtils {
   public static int getFlags(boolean first, boolean second) {
      return -1793430675;
   }

   public static long getMask(int value) {
      return -3803071257264897089L;
   }

   public static int getPriority(int value, float first, float second, float third) {
      return 134730092;
   }
}
