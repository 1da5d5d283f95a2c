/*
 * Returns a fixed label that does not depend on its argument.
 */
package ui.round;

public final class TagHelper {
    public static String getLabel(boolean enabled) {
        return "qsb";
    }
}
