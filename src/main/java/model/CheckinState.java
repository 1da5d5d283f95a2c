package model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The check-in and newcomer rule as the new check-in flow reads it: the Home/GetCheckinSetting
 * payload, parsed by Gson in NewcomerManager.fetchCheckInSetting. The server keys are the ones
 * app.sdk.data.model.CheckinConfig holds for the same payload; fields without such a key keep
 * their own name as the key.
 */
public class CheckinState {

    /** 签到是否开启 */
    @SerializedName("checkinIsOpen")
    public boolean enabled;

    /** 是否已经签到 */
    @SerializedName("ischeckin")
    public boolean checkedIn;

    /** 签到列表，每天的金币 (7 days) */
    @SerializedName("checkinList")
    public List<Integer> dayRewards;

    /** Seconds until the next check-in can be taken; 0 when it can be taken now. */
    @SerializedName("checkinCountdown")
    public long countdownSeconds;

    /** Check-ins still to be taken today. */
    @SerializedName("checkinRemain")
    public int remainingChances;

    /** The window opens by itself (NewcomerManager's auto check-in). */
    @SerializedName("isAutoEjectWindow")
    public boolean autoCheckin;

    /** Inside the window a short countdown checks in by itself. */
    @SerializedName("isautocheckin")
    public boolean countdownEnabled;

    @SerializedName("unShowAfterNp")
    public boolean unShowAfterNp;

    @SerializedName("checkinTimes")
    public int checkinTimes;

    /** 签到连续天数 */
    @SerializedName("checkinKeepDays")
    public int continuousDays;

    /** 签到模块是否允许关闭: 0不允许，1允许 */
    @SerializedName("checkinCloseAble")
    public int closeAble;

    /** 签到翻倍 */
    @SerializedName("isDoubleCheckin")
    public boolean multipleMode;

    /** 签到全屏广告类型：-1 没有广告，1 视频，2 全屏广告 */
    @SerializedName("checkVideoType")
    public int checkVideoType;

    /** 新人广告类型: 3 or -1 no video, 2 full screen */
    @SerializedName("npVideoType")
    public int npVideoType;

    /** 是否显示红包签到按钮 */
    @SerializedName("isDisplayRPBtn")
    public boolean displayRedPacket;

    /** 新人第一次奖励的金币 */
    @SerializedName("firstReward")
    public int coinAmount;

    @SerializedName("isNpCloseBtn")
    public boolean hasCloseButton;

    /** 新人奖励倒计时 */
    @SerializedName("countdown")
    public int countdown;

    @SerializedName("npCountdown")
    public int npCountdown;

    /** 1-based day of the 7-day cycle shown today. */
    public int currentDay;

    public int displayMode;

    public boolean popupEnabled;

    public boolean dialogShown;

    public boolean adEnabled;

    public int normalCoins;

    /** True unless the payload says otherwise. */
    public boolean isValid = true;

    public boolean isCheckedIn() {
        return checkedIn;
    }

    /** A check-in can be taken now: chances left and no countdown running. */
    public boolean canCheckIn() {
        return remainingChances > 0 && countdownSeconds <= 0;
    }

    public boolean isDelayedClose() {
        return closeAble == 1;
    }

    public boolean isMultipleMode() {
        return multipleMode;
    }

    public boolean hasVideo() {
        return checkVideoType != -1;
    }

    /** Only type 2 is a full-screen ad. */
    public boolean isFullscreen() {
        return checkVideoType == 2;
    }

    /** The newcomer reward comes with a video unless its type is 3 or -1. */
    public boolean isVideoReward() {
        return npVideoType != 3 && npVideoType != -1;
    }

    public boolean isDialogShown() {
        return dialogShown;
    }

    /** countdown if above 0, else npCountdown if above 0, else 8. */
    public int getCountdownSeconds() {
        if (countdown > 0) return countdown;
        if (npCountdown > 0) return npCountdown;
        return 8;
    }
}
