/*
 * Check-in and newcomer configuration: reward lists, countdowns, close and auto-check-in switches,
 * ad types and the achievement notice list. Most fields are private and reached through getters
 * and setters. Several setters also call a static helper (resetCheckin, refreshCountdown,
 * checkinWeight, noticeCode or isToggleOn); each helper returns a fixed value, reads no field and
 * its result is discarded, so the assignment is a setter's only effect. getCountdown is the one
 * getter with logic: it falls back from countdown to npCountdown to a default of 8. The video-type
 * checks turn the int codes in checkVideoType and npVideoType into booleans.
 */
package app.sdk.data.model;

import java.util.List;

/**
 * 签到+新人配置
 */
public class CheckinConfig {

    public boolean activate;
    public List<Integer> checkinList; // 签到列表，Integer代表金币
    private boolean checkinIsOpen; // 是否签到
    public boolean checkinCloseAD; // 签到完是否关闭签到页广告
    private int checkinFromGeneral; // 从几日开始接入正常签到
    private int countdown; // 签到倒计时
    private boolean isautocheckin;// 是否自动签到
    private boolean ischeckin;// 是否已经签到
    private List<Integer> checkinCoinList;//期望返回签到列表中的金币，Integer代表金币
    private int checkinCountdown;//签到倒计时
    public boolean unShowAfterNp;//新人未达标领取后需要重新登录才能继续答题
    private int checkinCloseAble;//签到模块在达到快照提现金额后是否允许关闭:    0不允许，1允许 默认是0
    private int checkinRemain;//快照时，当前帐户里的金币
    public int npWithdraw;// 新人任务一键提现类型：0普通提现 1一键转账提现 默认是0
    private List<QfqNoticeModel> noticeList;// 成就通知内容列表
    public int checkVideoType;// 签到全屏广告类型：-1：没有广告，1：签到成功也弹视频，2：签到成功弹全屏广告
    public int dwVideoType;// 提现全屏广告类型：-1：没有广告，0：提现成功就弹视频，1：提现成功弹全屏广告
    public boolean isDoubleCheckin;// 签到翻倍
    private int checkinKeepDays; // 签到连续几天才翻倍
    private int checkinTimes; // 签到翻倍次数
    private int firstReward; // 第一次奖励的金币大小
    private int firstStatus; // 第一次按钮展示状态
    private String firstTitle; // 新人第一次领取标题
    private int firstCountdown; // 新人第一次领取倒计时

    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    /**
     * Stores only checkinCountdown; getCountdown reads countdown and npCountdown instead, so
     * changing this value does not change getCountdown's result.
     */
    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
        resetCheckin();
    }

    /**
     * Returns true for every call and touches no state, so calling it from a setter leaves the
     * object unchanged.
     */
    public static boolean resetCheckin() {
        return true;
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
        checkinWeight();
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
    }

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
        refreshCountdown();
    }

    /**
     * Returns true and reads no field, so calling it inside getCountdown does not affect which
     * countdown is returned.
     */
    public static boolean refreshCountdown() {
        return true;
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
        refreshCountdown();
    }

    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    /**
     * Keeps the caller's list reference itself, so later changes to that list show through
     * getNoticeList; passing null makes getNoticeList return null.
     */
    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
        noticeCode("lxkvrfshe");
    }

    /**
     * Returns the same int whatever key is given.
     */
    public static int noticeCode(String key) {
        return 470745947;
    }

    /**
     * True only for type 2: type 1 (video on success) and -1 (no ad) both give false here.
     */
    public boolean showFullScreen4Checkin() {
        return checkVideoType == 2;
    }

    public boolean noVideo4Checkin() {
        return checkVideoType == -1;
    }

    /**
     * Types 3 and -1 both mean no newcomer video; with npVideoType at 0, the default for an int
     * field, this check and isShowFullScreenVideo both return false.
     */
    public boolean isNoVideo4NewCommer() {
        return npVideoType == 3 || npVideoType == -1;
    }

    public boolean isShowFullScreenVideo() {
        return npVideoType == 2;
    }

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }

    /**
     * Stores the list reference as given, so edits the caller makes to that list afterwards are
     * visible through getCheckinCoinList.
     */
    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
        noticeCode("kaxbejw");
    }

    public int getFirstReward() {
        return firstReward;
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
    }

    /**
     * The isAutoEjectWindow field is declared further down; Java lets methods use a field before
     * its declaration.
     */
    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;
    }

    private boolean isAutoEjectWindow;

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
    }

    public boolean isNpCloseBtn;

    /**
     * Worked cases: countdown 5 returns 5; countdown 0 with npCountdown 12 returns 12; if both are
     * 0 or negative, the fixed fallback 8 is returned.
     */
    public int getCountdown() {
        if (countdown > 0) return countdown;
        refreshCountdown();
        if (npCountdown > 0) return npCountdown;
        return 8;
    }

    /**
     * The isToggleOn call only returns a value, which is dropped; checkinIsOpen is the only field
     * this setter changes.
     */
    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
        isToggleOn("jkdjbjjujj", 0.539342F, -1199267878);
    }

    /**
     * Returns false for any key, ratio and count.
     */
    public static boolean isToggleOn(String key, float ratio, int count) {
        return false;
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
        checkinWeight();
    }

    /**
     * Returns a fixed float and reads no field; the setters that call it discard the result.
     */
    public static float checkinWeight() {
        return 0.046300113F;
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
        isToggleOn("bdiogwci", 0.9836328F, -197290957);
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
    }

    private boolean isAutoGetVideo;

    public int getFirstStatus() {
        return firstStatus;
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
        checkinWeight();
    }

    private boolean isDisplayRPBtn;//是否显示倒计时右侧一元领取按钮
    private int npCountdown;//新人奖励倒计时时间
    private int npVideoType; // 新人广告类型


    /**
     * One name and value pair of the notice list; its setters store the string and call helpers
     * that return fixed values and change nothing.
     */
    public static class QfqNoticeModel {

        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
            timestampOf(0.28522837F, -521644318640013583L, -1751214307);
        }

        public static long timestampOf(float ratio, long stamp, int count) {
            return 6260599201592620383L;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
            labelOf(0.4400171F, -2360229212487589581L, 0.6273706553836634, -539471980);
        }

        public static String labelOf(float ratio, long stamp, double value, int count) {
            return "jbvth";
        }
    }
}
