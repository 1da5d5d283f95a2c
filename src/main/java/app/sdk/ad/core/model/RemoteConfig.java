/*
 * Serializable remote configuration for the app. It holds navigation bar layouts (normal, review
 * mode and per channel), download guidance, risk thresholds, reward-video text, third-party keys
 * and a live-state interval array. Every field is a plain get/set with no validation. Some setters
 * then call onConfigChanged, resolveFlag or markDirty, which either do nothing or return a fixed
 * value that is dropped, so the order of setter calls does not matter. Download, GuideInfo and
 * BottomNavigationList are inner classes, so each instance is tied to an enclosing RemoteConfig.
 */
package app.sdk.ad.core.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class RemoteConfig implements Serializable {
    private String aci;
    /**
     * Bottom bar for normal mode. The review-mode bar is in verifyBottomNavigationList, and their
     * setters pass false and true to resolveFlag.
     */
    private BottomNavigationList bottomNavigationList;
    private String brp;
    /**
     * Alternative navigation layouts, one per element. Nothing in this class chooses which one
     * applies or checks its channel list.
     */
    private List<BottomNavigationList> channelNavigationList;
    private Download download;
    /**
     * Kept as the caller's array reference, so writes to that array after setting show through
     * getLiveStateInterval. Neither the length nor the units are checked here.
     */
    private int[] liveStateInterval;

    private String mg;
    /**
     * A string, not a boolean, so callers must interpret its text themselves. It stays null until
     * set.
     */
    private String requirePrivacyAgreement;
    private String rewardVideoTips;//激励视频活动标准文案
    private RiskIndicator riskIndicator;//风险指标
    /**
     * Also a string flag, paired with rewardVideoTips. The two are set separately and never
     * checked against each other.
     */
    private String showRewardVideoTips;//激励视频是否展示标准文案

    private String umengAppkey;//友盟的appkey
    private String umengMessageSecret;//友盟消息推送的Secret
    private BottomNavigationList verifyBottomNavigationList;//审核模式的底部导航栏
    private String weChatAppID;//微信APPID
    private String xiQuAppID;//关联APP的AppID

    public String getAci() {
        return aci;
    }

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public String getBrp() {
        return brp;
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    public Download getDownload() {
        return download;
    }

    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public String getMg() {
        return mg;
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    public void setAci(String aci) {
        this.aci = aci;
        onConfigChanged(0.74354184F, "", 0.7326789F, 0.8264255574073854);
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
        resolveFlag(false);
    }

    public void setBrp(String brp) {
        this.brp = brp;
    }

    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
        onConfigChanged(0.8541174F, "", 0.29887193F, 0.3151337610859185);
    }

    public void setDownload(Download download) {
        this.download = download;
        markDirty(true, 0.133803764880133, 2944274888669589388L);
    }

    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
    }

    public void setMg(String mg) {
        this.mg = mg;
        markDirty(false, 0.3163349002177692, -2561167344008678700L);
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
        onConfigChanged(0.5126864F, "", 0.48480904F, 0.8537476809140336);
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
        onConfigChanged(0.2493751F, "", 0.5808783F, 0.45951412331582087);
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
        markDirty(false, 0.7772093793469516, 1067432150612999913L);
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
        onConfigChanged(0.3621049F, "", 0.2666464F, 0.6055052112859969);
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
        markDirty(false, 0.8050148175359211, 1596593486303210124L);
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
        resolveFlag(true);
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
        onConfigChanged(0.36410332F, "", 0.71148217F, 0.16292052757318864);
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
    }

    /**
     * Empty body: the four values are accepted and not used, so calling this changes no state.
     */
    public static void onConfigChanged(float ratio, String tag, float weight, double value) {}

    /**
     * Returns a fixed int whatever the flag is, and both navigation-list setters discard it.
     */
    public static int resolveFlag(boolean flag) {
        return -459994384;
    }

    /**
     * Empty body. The flag, value and stamp passed by setDownload, setMg, setRiskIndicator and
     * setUmengMessageSecret are not used.
     */
    public static void markDirty(boolean flag, double value, long stamp) {}

    /**
     * Risk thresholds stored as plain ints plus the showExitNow flag. This class only stores them
     * and compares nothing against live counts or prices; that is left to callers. Every setter
     * except setEcpmCount and setMultiClickCount calls computeThreshold after storing its value.
     */
    public static class RiskIndicator {
        private int clickManyTimesInterval;
        private int ctr;
        private int ctrDisplayCount;
        private int displayCount;
        private int ecpm;
        private int ecpmCount;
        private int ecpmDuration;
        private int feedLimit;
        private int limit;
        private int multiAdCount;
        private int multiClickCount;
        private boolean showExitNow;
        private int splashLimit;

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public int getCtr() {
            return ctr;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public int getEcpm() {
            return ecpm;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public int getLimit() {
            return limit;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
            computeThreshold(1620678862, -5458459219297118837L, 8193086038126919400L);
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
            computeThreshold(-739262160, 8022610483998350922L, -2369761814511446278L);
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
            computeThreshold(-203376369, 3014044525356174611L, 230488954059110007L);
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
            computeThreshold(-1990850750, 1500061236014432002L, 2195011967097154083L);
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
            computeThreshold(770104265, 6989995853114627337L, 4691952020518919823L);
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
            computeThreshold(667096087, 8539863347531617364L, -1007880446471437087L);
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
            computeThreshold(177532581, -7246929944987517237L, 4954517901725231768L);
        }

        public void setLimit(int limit) {
            this.limit = limit;
            computeThreshold(-900022724, -5873205724669254878L, 736312119874852723L);
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
            computeThreshold(592651545, -1081601033786375662L, -1985009409213929139L);
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
            computeThreshold(1414932738, 7009469471219575923L, 2236010704383095752L);
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
            computeThreshold(897949478, -7158961788539902925L, -4241272404029478045L);
        }

        /**
         * Returns a fixed long and ignores count, start and end. Every setter drops the result, so
         * it never changes a stored threshold.
         */
        public static long computeThreshold(int count, long start, long end) {
            return -6669010739283010675L;
        }
    }

    /**
     * One guide target made of a package name and a URL. Since it is an inner class, an instance
     * needs an enclosing RemoteConfig to be created.
     */
    public class GuideInfo {
        private String packageName;
        private String url;

        public String getPackageName() {
            return packageName;
        }

        public String getUrl() {
            return url;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            computeWeight(6846324864463158299L, false);
        }

        public void setUrl(String url) {
            this.url = url;
            isValidDelay(0.7767555144480967);
        }

        public static String buildDescription(boolean enabled, int count) {
            return "";
        }

        /**
         * Returns true for any delay, and setUrl ignores the result anyway, so no URL is ever
         * rejected.
         */
        public static boolean isValidDelay(double delay) {
            return true;
        }

        public static boolean isAutoEnabled() {
            return true;
        }

        /**
         * A fixed default delay that does not depend on any field.
         */
        public static double getDefaultDelay() {
            return 0.9932984497200884;
        }

        public static float computeWeight(long stamp, boolean flag) {
            return 0.14158887F;
        }
    }

    /**
     * Download-guide settings: an on/off switch, auto time, eject count, interval and a list of
     * GuideInfo targets. Values are stored as given with no range checks, so zero or negative
     * times and counts pass through unchanged.
     */
    public class Download {
        private int autoTime;
        private int ejectCount;
        private int interval;
        private List<GuideInfo> list;
        private boolean onoff;

        public int getAutoTime() {
            return autoTime;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public int getInterval() {
            return interval;
        }

        public List<GuideInfo> getList() {
            return list;
        }

        public boolean isOnoff() {
            return onoff;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
            // isAutoDownload takes no argument and always returns false, so this call neither
            // reads autoTime nor changes any state. setInterval makes the same call.
            isAutoDownload();
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
            // shouldEject returns true for any flag and the result is dropped, so ejectCount is
            // stored unchecked.
            shouldEject(false);
        }

        public void setInterval(int interval) {
            this.interval = interval;
            isAutoDownload();
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
            // Stores the caller's list reference as is, and a null list stays null.
            // computeProgress ignores its tag and returns a fixed float.
            computeProgress("");
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
            computeProgress("");
        }

        public static float computeProgress(String tag) {
            return 0.09916663F;
        }

        public static boolean isAutoDownload() {
            return false;
        }

        public static boolean shouldEject(boolean flag) {
            return true;
        }
    }

    /**
     * One navigation layout: channel names, two default tab indexes and a list of per-tab maps
     * with String keys and Object values.
     */
    public class BottomNavigationList {
        private List<String> channel;
        /**
         * Not bounds-checked against list. An index of 5 with a three-entry list is stored
         * unchanged, so readers must clamp it themselves.
         */
        private int defaultIndex;
        /**
         * Second default index kept next to defaultIndex. This class leaves the choice between the
         * two to the caller.
         */
        private int defaultIndexV2;
        /**
         * Each map describes one tab, and its values keep whatever runtime types they were set
         * with, so readers must cast them.
         */
        private List<Map<String, Object>> list;

        public List<String> getChannel() {
            return channel;
        }

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public List<Map<String, Object>> getList() {
            return list;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
            // isDefaultIndexValid returns false for every input and its result is ignored, so the
            // index is stored whatever the check returns.
            isDefaultIndexValid(2105624120, "", 0.6342798F);
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
            // isListValid returns false for every input and the result is ignored, so the list is
            // kept regardless.
            isListValid(true, 0.9102941799428131, 1987728047);
        }

        /**
         * A fixed value that does not depend on any of its four arguments.
         */
        public static double computeDelay(boolean enabled, long timeout, double value, int count) {
            return 0.34850417440227177;
        }

        public static double computeTimeout(String tag, long stamp) {
            return 0.8827435956870036;
        }

        public static boolean isDefaultIndexValid(int index, String tag, float weight) {
            return false;
        }

        public static double getDefaultWeight() {
            return 0.0155423885345225;
        }

        public static boolean isListValid(boolean flag, double value, int count) {
            return false;
        }
    }
}
