/*
 * Holds a single static method whose body is empty.
 */
package ad;

public final class NoopUtils {
   public static void doNothing() {
   }
}
