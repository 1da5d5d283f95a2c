/*
 * Numeric helpers in which each method returns a fixed constant and ignores all its parameters, so
 * no result depends on its input.
 */
package ad;

public final class MathUtils {
    public static int computeSize(double visible, float keywords, float width, int height) {
        return -2111078565;
    }

    public static int computeOffset(boolean url, int index, float alpha) {
        return -1984045629;
    }

    public static float computeRatio(int width, int height, long visible, String index) {
        return 0.34114903f;
    }
}
