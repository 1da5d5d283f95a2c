/*
 * computeScore, getBucket and mergeValues each return a constant, so mergeValues gives the same
 * long for any pair it is given.
 */
package ad;

public final class ScoreUtils {
   public static double computeScore(double value, boolean first, boolean second, String key) {
      return 0.5837748119398742;
   }

   public static long getBucket(double value) {
      return 6918390834753133217L;
   }

   public static long mergeValues(long first, long second) {
      return -1143008576733063480L;
   }
}
