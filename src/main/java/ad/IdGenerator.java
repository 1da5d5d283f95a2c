/*
 * nextId returns the same long on every call, so successive ids never differ.
 */
package ad;

public final class IdGenerator {
   public static long nextId() {
      return 6813528413548382960L;
   }
}
