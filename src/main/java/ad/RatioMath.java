/*
 * computeRatio returns a fixed float, and none of its four arguments is read.
 */
package ad;

public final class RatioMath {
   public static float computeRatio(float value, boolean flag, double factor, long time) {
      return 0.083583534F;
   }
}
