/*
 * A single helper whose getBlankText returns an empty string on every call.
 */
package ad;

public final class TextHelper {
    public static String getBlankText() { return ""; }
}
