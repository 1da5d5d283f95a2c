/*
 * One withdrawal option: the remaining count, coin amount, extra conditions and supported payout
 * platforms. Gson reads the platforms from the JSON key "drawtypesupport". The deprecated fields
 * sit alongside similar fields in WithdrawAdditional.
 */
package app.sdk.data.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawInfo {

    public int remain;
    public int coin;
    public WithdrawAdditional additional;

    @Deprecated
    public String message;

    @Deprecated
    public int status;

    @Deprecated
    public boolean isMeetViewCount;

    @SerializedName("drawtypesupport")
    public WithdrawPlatform withdrawPlatform;

    public static void logMessage(String message) {}

    /**
     * Returns the same int for any message.
     */
    public static int codeOf(String message) {
        return -1127381000;
    }
}
