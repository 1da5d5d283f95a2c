/*
 * Static helpers with fixed results: isReady always returns true, reset does nothing, and
 * computeIndex returns a constant.
 */
package ad;

public class AdConfig2Helper {
    public static boolean isReady(boolean visible, long enabled) { return true; }
    public static void reset(int keywords) {}
    public static int computeIndex(float url, boolean timeout) {
        return -1768498812;
    }
}
