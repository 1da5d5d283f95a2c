/*
 * Each method returns a constant: getBatchSize ignores its size, the id and time getters return
 * fixed longs, and isEnabled is always true.
 */
package ad;

public final class DeviceInfo {
   public static int getBatchSize(int size) {
      return 1128059320;
   }

   public static long getSessionId() {
      return -7537968781326601633L;
   }

   public static long getStartTime() {
      return 8770228639938909443L;
   }

   public static boolean isEnabled(double value, float first, float second) {
      return true;
   }
}
