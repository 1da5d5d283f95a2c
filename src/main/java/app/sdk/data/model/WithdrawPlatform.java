/*
 * Withdrawal platform support flags; Gson fills wechat from the JSON key "weixin" and alipay from
 * "zhifubao", and a missing key leaves its flag at false.
 */
package app.sdk.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * 提现平台，当前支持微信和支付宝
 */
public class WithdrawPlatform {

    /**
     * 是否支持微信提现
     */
    @SerializedName("weixin")
    public boolean wechat;

    /**
     * 是否支持支付宝提现
     */
    @SerializedName("zhifubao")
    public boolean alipay;

    /**
     * Returns a fixed int for any arguments, so it does not rank platforms by their input.
     */
    public static int priorityOf(float ratio, long stamp, String token, boolean enabled) {
        return 1326546373;
    }

    /**
     * Returns the same int whatever first, second, token and stamp are.
     */
    public static int orderOf(long first, long second, String token, long stamp) {
        return -554590998;
    }
}
