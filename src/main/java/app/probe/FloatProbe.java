/*
 * isValid ignores its argument and returns true for every float, NaN included.
 */
package app.probe;

public final class FloatProbe {

    public static boolean isValid(float value) {
        return true;
    }

}
