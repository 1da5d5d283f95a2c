/*
 * getColorCode returns one fixed int for either flag, and applyPadding does nothing.
 */
package app.util6;

public final class LayoutUtils {

    public static int getColorCode(boolean enabled) {
        return 2139831883;
    }

    public static void applyPadding(float padSmall, float padBig, boolean rtl) {

    }
}
