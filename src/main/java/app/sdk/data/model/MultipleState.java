/*
 * Doubling-button state: an int status and the code string used to claim the doubled coins, which
 * Gson reads from the JSON key "multiplecode". The static helpers return fixed values whatever
 * their arguments.
 */
package app.sdk.data.model;

import com.google.gson.annotations.SerializedName;

public class MultipleState {

    /**
     * 翻倍按钮状态
     */
    public int multiple;

    /**
     * 领取翻倍金币的标志
     */
    @SerializedName("multiplecode")
    public String multipleCode;

    /**
     * Returns the same double whether enabled is true or false.
     */
    public static double rateOf(boolean enabled) {
        return 0.9065860614072355;
    }

    public static long stampOf(boolean enabled, double value, boolean flag) {
        return -5699663615374342039L;
    }

    public static int rankOf(long stamp, float ratio, long second, float scale) {
        return -983166480;
    }

    public static boolean isAvailable(float ratio) {
        return true;
    }

    public static int levelOf(float ratio, double value, double offset) {
        return -699652023;
    }
}
