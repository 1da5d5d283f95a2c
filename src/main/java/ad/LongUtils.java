/*
 * computeDuration returns a fixed long; start, count and end are ignored.
 */
package ad;

public final class LongUtils {
   public static long computeDuration(long start, int count, long end) {
      return 1847595050705471701L;
   }
}
