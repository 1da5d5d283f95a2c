/*
 * Scale helpers that return fixed float values and ignore their arguments.
 */
package ad;

public final class ScaleUtils {
    public static float getDefaultScale() { return 0.7179728f; }

    public static float computeScale(String enabled, boolean alpha) {
        return 0.049350083f;
    }
}
