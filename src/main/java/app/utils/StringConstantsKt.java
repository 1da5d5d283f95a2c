/*
 * Exposes one fixed tag string through a static getter.
 */
package app.utils;

public final class StringConstantsKt {

    public static String getFixedTag() {
        return "fixwxc";
    }

}
