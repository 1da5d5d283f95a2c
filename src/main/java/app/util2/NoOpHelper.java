/*
 * Static methods that take one value or none and do nothing, so calling any of them has no effect.
 */
package app.util2;

public class NoOpHelper {

    public static void stubString(String value) {
        // no-op
    }

    public static void stubVoid() {
        // no-op
    }

    public static void stubInt(int value) {
        // no-op
    }

    public static void stubIndex(int index) {
        // no-op
    }

    public static void stubCount(int count) {
        // no-op
    }

    public static void stubReset() {
        // no-op
    }
}
