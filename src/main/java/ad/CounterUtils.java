/*
 * countItems returns a constant whatever the text, recordValue does nothing, and hasChanged is
 * always false.
 */
package ad;

public final class CounterUtils {
   public static int countItems(String text) {
      return -2104746148;
   }

   public static void recordValue(double value) {
   }

   public static boolean hasChanged() {
      return false;
   }
}
