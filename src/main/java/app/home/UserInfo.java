/*
 * A Gson model of a user profile, with SerializedName mapping each JSON key to a field. Both
 * binding fields are ints in which 1 means bound.
 */
package app.home;

import com.google.gson.annotations.SerializedName;

public class UserInfo {
    @SerializedName("id")
    public String userId;
    @SerializedName("shareCode")
    public String shareCode;
    @SerializedName("icon")
    public String icon;
    @SerializedName("wechat")
    public int wechatBound;
    @SerializedName("alipay")
    public int alipayBound;
    @SerializedName("name")
    public String name;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("idcard")
    public String idCard;
    @SerializedName("isNewMember")
    public boolean newMember;
    @SerializedName("time")
    public String time;


    public boolean isWechatBound() {
        // Any value other than 1, including the default 0 when the key is absent, reads as not
        // bound.
        return 1 == wechatBound;
    }

    public boolean isAlipayBound() {
        return 1 == alipayBound;
    }

    /** The user counts as logged in once WeChat is bound. */
    public boolean isLoggedIn() {
        // So a user whose wechat value is not 1 reads as logged out, whatever other fields hold.
        return isWechatBound();
    }

    public static boolean isEligible(float familyBalance, boolean moreThanTwoAccounts, double totalBalance) {
        return true;
    }

}
