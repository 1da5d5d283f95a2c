/*
 * Holds one set of remote configuration values as a plain mutable bean: on/off switches, counts
 * and intervals, ad codes, and a few text settings such as a deeplink and a comma-separated
 * interval list. Each value starts from its field initializer, or the Java default of false, 0 or
 * null where none is given, and changes only when its own setter is called. Getters return the
 * stored value as is and setters store the argument as is, with no range, null or format check and
 * no synchronization, so any validation is up to callers. Several setters also call the static
 * fixed* helpers, which touch no field.
 */
package app.client.data.config;

/**
 * 远程配置参数
 */
public class RemoteConfig {
    // 开关
    private boolean onSwitch = false;
    /**
     * Default 10, held until setPullUpNumber replaces it; any int is accepted, including zero or
     * negatives.
     */
    private int pullUpNumber = 10;
    /**
     * Default 1800; this class fixes no unit for it and only stores and returns the number.
     */
    private int pullUpInterval = 1800;
    /**
     * Off by default; setResNotice is its only writer.
     */
    private boolean resNotice = false;
    // 设置第二次冷启动广告的展示时间
    private int splash2Time = 30;
    // 是否打开模块闪屏开关
    private boolean openModuleSplash = true;
    /**
     * Default 240; like the other interval fields it is stored without any bound check.
     */
    private int speedUpInterval = 240;
    /**
     * Default 3; setMaxPacketTimes stores any int without clamping it.
     */
    private int maxPacketTimes = 3;
    /**
     * The getter keeps the field name isNativeWithdraw while the setter drops the prefix as
     * setNativeWithdraw; the same naming holds for isSupportAutoSign, isShowReceivePacketTips,
     * isRewardVideo, isDoubleNewcomerReward, isGuide and isOpenCharacter.
     */
    private boolean isNativeWithdraw = true;
    // 当天签到以后是否隐藏互动坑位
    private boolean hideInteractionAfterSigningNew = true;
    // 显示全屏视频页面
    private boolean showFullScreenInstead = true;
    /**
     * True by default, so this flag stays on unless setAutoShowWithdrawDialog clears it.
     */
    private boolean autoShowWithdrawDialog = true;
    // 第二天是否自动播放视频
    private boolean autoPlayVideoTheNextDay = false;
    /**
     * Default text "reward"; the setter stores null or empty text unchanged.
     */
    private String fragmentPackAdCode = "reward";
    // 是否支持自动签到
    private boolean isSupportAutoSign = true;
    /**
     * Kept as raw comma-separated text, default "10,5"; this class never splits or checks it, so a
     * malformed value is stored and returned as given.
     */
    private String occurrenceOfVideoInterval = "10,5";
    // 轮播结束之后是否自动展示广告
    private boolean carouseEndsShowingAd = false;
    /**
     * On by default and set independently of receivePacketTipsInterval below.
     */
    private boolean isShowReceivePacketTips = true;
    /**
     * Default 120; nothing ties it to isShowReceivePacketTips, so the interval keeps its value
     * even while the tips flag is off.
     */
    private int receivePacketTipsInterval = 120;
    private boolean closeMissionCompleted = false;
    /**
     * On by default; toggled only through setRewardVideo.
     */
    private boolean isRewardVideo = true;
    // 新手奖励是否翻倍
    private boolean isDoubleNewcomerReward = true;
    /**
     * Default 3; stored and returned without a range check.
     */
    private int rewardSplashDelayTime = 3;
    // 是否展示漂流红包
    private boolean showFloatPacket;
    // 是否调用日历接口
    private boolean supportWriteCalendar;
    // 调用日历对应的deeplink
    private String calendarDeeplink;
    //是否展示欢迎页
    private boolean isGuide;

    /**
     * Starts at 0 and is only stored; nothing in this class compares it with a clock.
     */
    private long expiredAt;

    //交互广告是否在开屏之后展示
    private boolean showInteractionAfterSplash;

    /**
     * No initializer, so false until its setter runs; it is a separate field from
     * showInteractionAfterSplash and the two never affect each other.
     */
    private boolean showInteractionAfterDialogClose;

    //是否开启第二次冷启动广告
    private boolean openSplash2;
    /**
     * False by default; written only by setOpenCharacter.
     */
    private boolean isOpenCharacter;

    //是否走路提醒
    private boolean hasWalkNotice;

    /**
     * Only getUserLabelAnchor exposes this field and no method of the class assigns it, so through
     * these accessors it reads null.
     */
    private String userLabelAnchor;

    /**
     * Independent of hideInteractionAfterSigning and hideInteractionAfterSigningNew: this flag and
     * hideInteractionAfterSigning default to false while the New one defaults to true, and no
     * method links the three.
     */
    private boolean gdtHideInteractionAfterSigning;

    /**
     * Free text, null until setFloatEntrance is called.
     */
    private String floatEntrance;

    private boolean hideInteractionAfterSigning;

    /**
     * No field is assigned here, so every field keeps its declared initializer or its Java default
     * (false, 0, null); the helper calls read and write no field.
     */
    public RemoteConfig() {
        fixedInt("knoeklxo", 3712466397018067626L, -8972744066420723756L);
        fixedDouble();
        fixedInt("hvulnljwwv", 6645248478089187466L, 2291202568167965922L);
        fixedLong("dgprv", 0.9484118384426494, 0.627517F);
        fixedLong("slxsypkn", 0.022171362788901416, 0.1344651F);
        fixedLong("hwieuyfyn", 0.8133043801285389, 0.90962696F);
        fixedLong("wslo", 0.9534091049323558, 0.5892583F);
        fixedInt("vssdap", 7761504402050236552L, 7959742843018454636L);
        fixedDouble();
        fixedDouble();
        fixedDouble();
        fixedLong("sgdcbai", 0.24406720483631483, 0.12250048F);
        fixedInt("atokihycu", 8382141855794510560L, -7867966546832065609L);
        fixedDouble();
        fixedInt("wqigdqgta", 583933426782711587L, 7265827883991505854L);
        fixedInt("dfqtbau", 7524333763264939411L, 1074512835523366835L);
        fixedLong("yvrgcyem", 0.6813778096541637, 0.703431F);
        fixedInt("sopmnxdi", 7339569142776118272L, 324234977330112407L);
        fixedDouble();
    }

    /**
     * Returns null until setNewcomerAdCode runs, since the field has no initializer.
     */
    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
        fixedDouble();
    }

    /**
     * Declared after its accessors; Java allows this, and the field is null before the constructor
     * body runs.
     */
    private String newcomerAdCode;

    // 所有新人
    private String newcomerAllAdCode;

    /**
     * Both default to 0 with no initializer; a zero interval is returned as stored.
     */
    private int intervalUploadBatteryStatus;
    private int tabClickInterval;

    /**
     * Returns the raw stored value, 0 when never set.
     */
    public long getExpiredAt() {
        return expiredAt;
    }

    /**
     * The trailing fixedInt call changes no field, so storing expiredAt is the only effect.
     */
    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
        fixedInt("qhgqtoh", 7768610196733863882L, 6004558333373401535L);
    }

    /**
     * Master switch, false by default; its setter, setOnSwitch, sits near the end of the class.
     */
    public boolean isOnSwitch() {
        return onSwitch;
    }

    public int getPullUpNumber() {
        return pullUpNumber;
    }

    /**
     * Stores the value unchecked; the following call leaves all state as it was.
     */
    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
        fixedInt("eqntpgr", -4013283085533709353L, -6374919779223747803L);
    }

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
        fixedLong("wdk", 0.8633394068989828, 0.918242F);
    }

    public boolean isResNotice() {
        return resNotice;
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
    }

    public int getSplash2Time() {
        return splash2Time;
    }

    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
    }

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
        fixedLong("ykdbtccuu", 0.5263119196698863, 0.25924253F);
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
        fixedInt("subcafvg", -5282995042754791793L, 7146905972194790280L);
    }

    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
        fixedDouble();
    }

    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    public void setNativeWithdraw(boolean nativeWithdraw) {
        isNativeWithdraw = nativeWithdraw;
    }

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
        fixedLong("pfsy", 0.7849129106543763, 0.5450679F);
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
        fixedInt("uos", -4212089676359268164L, 5347820309593758355L);
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
        fixedLong("vlnvjmr", 0.5957870838330163, 0.14338249F);
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
        fixedLong("sdakmbnt", 0.9004864473940072, 0.94610107F);
    }

    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
        fixedDouble();
    }



    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public void setSupportAutoSign(boolean supportAutoSign) {
        isSupportAutoSign = supportAutoSign;
    }

    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    /**
     * Stores the text exactly, without checking that it holds two comma-separated numbers; null is
     * accepted.
     */
    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
    }

    /**
     * Reads hideInteractionAfterSigning, a different field from hideInteractionAfterSigningNew;
     * setting one leaves the other unchanged.
     */
    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
        fixedInt("utodocgkom", 5521394231428686183L, 7561286849947329892L);
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
        fixedInt("rjti", 4638015133551207792L, -5957605115414767359L);
    }

    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    /**
     * Stores any int, including 0 or negative, with no link to the tips flag.
     */
    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
        fixedLong("kqwqjdobh", 0.3401718119060705, 0.5095837F);
    }


    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
    }

    public boolean isRewardVideo() {
        return isRewardVideo;
    }


    public void setRewardVideo(boolean rewardVideo) {
        isRewardVideo = rewardVideo;
        fixedLong("anih", 0.8149061423226927, 0.5188987F);
    }

    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public void setDoubleNewcomerReward(boolean doubleNewcomerReward) {
        isDoubleNewcomerReward = doubleNewcomerReward;
    }

    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
        fixedDouble();
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
        fixedLong("aaxyqku", 0.7760789429188562, 0.28472984F);
    }

    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    /**
     * Stores the deeplink text unchanged, so passing null clears it and supportWriteCalendar is
     * not touched.
     */
    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
        fixedLong("frsfb", 0.7965821494317895, 0.75235426F);
    }

    public boolean isGuide() {
        return isGuide;
    }

    public void setGuide(boolean guide) {
        isGuide = guide;
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
        fixedDouble();
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
        fixedInt("hctqyneaox", -2040852919223951544L, -2335890380922143404L);
    }

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
        fixedLong("xpxmyf", 0.8828083923992072, 0.2823034F);
    }

    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    public void setOpenCharacter(boolean openCharacter) {
        isOpenCharacter = openCharacter;
        fixedDouble();
    }

    /**
     * Separate from newcomerAdCode; setting one leaves the other unchanged, and both start as
     * null.
     */
    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
        fixedLong("fycxtc", 0.8556895113097418, 0.6420618F);
    }

    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    /**
     * Any int is stored, including 0, which is also the value before this setter is first called.
     */
    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
        fixedInt("tsray", 4682151699552202363L, -2432311531658091924L);
    }

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
    }

    public int getTabClickInterval() {
        return tabClickInterval;
    }

    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
        fixedLong("monsx", 0.3819360738107467, 0.8186623F);
    }

    /**
     * Read straight from its field, false unless setGdtHideInteractionAfterSigning stored true.
     */
    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
    }

    public String getFloatEntrance() {
        return floatEntrance;
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
        fixedInt("kbok", -8743613867463400386L, -1921429032917478215L);
    }

    /**
     * Has no matching setter in this class, so the value returned is whatever the field holds,
     * null by default.
     */
    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    /**
     * Replaces the master switch read by isOnSwitch; no other field changes with it.
     */
    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
    }

    // 返回固定值，参数不参与计算
    public static double fixedDouble() {
        // Every call yields the same value, so the calls from the constructor and setters change
        // no RemoteConfig field.
        return 0.31607501190246945;
    }

    // 返回固定值，参数不参与计算
    public static int fixedInt(String tag, long first, long second) {
        // The same int comes back for any tag and pair of longs; tag may be null since it is never
        // read.
        return -480198474;
    }

    // 返回固定值，参数不参与计算
    public static long fixedLong(String tag, double first, float second) {
        // Returns the same long whatever tag, double and float are passed, so the arguments used
        // in this class's calls have no effect.
        return 5682271534113700494L;
    }

}
