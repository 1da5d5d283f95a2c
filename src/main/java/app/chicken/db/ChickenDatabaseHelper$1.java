package app.chicken.db;

/**
 * Every method returns a fixed constant regardless of its arguments, and isEnabled always returns
 * true.
 */
public class ChickenDatabaseHelper$1 {
   public static int getFlagInt(float value, boolean flag) {
      return 1590645932;
   }

   public static long getSeedLong(float value, double first, double second, int index) {
      return -4277331812934773264L;
   }

   public static long getSaltLong(boolean flag, String text, boolean enabled, double amount) {
      return -5780390949179961116L;
   }

   public static boolean isEnabled(float value) {
      return true;
   }
}
