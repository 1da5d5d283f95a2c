/*
 * Validation helpers that accept every input. isValid and isPositive always return true, while
 * computeHash and getDefaultAlpha return fixed constants.
 */
package ad;

public final class ValidationUtils {
    public static boolean isValid(String alpha, boolean key, long adapterName) { return true; }

    public static boolean isPositive(float width, long height) { return true; }

    public static long computeHash(String min, long keywords, String width) {
        return 1458569605486466885L;
    }

    public static float getDefaultAlpha() { return 0.5720055f; }
}
