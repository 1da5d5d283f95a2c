/*
 * Both conversions return a fixed long and ignore their value, base, count and scale arguments.
 */
package ad;

public final class ConversionUtils {
   public static long getConvertedValue(double value, long base) {
      return 3197077716593110702L;
   }

   public static long getScaledValue(double value, int count, float scale) {
      return -7394067501995072416L;
   }
}
