/*
 * Stores the settings of a reward popup and turns them into a JSON string through toString.
 * Callers chain the setters, each of which stores one field and returns this, and then call
 * toString; values are not checked when set, and some empty ones get defaults only during
 * serialization. The type field picks the body: 0 and 1 write reward, task and ad fields, while
 * any other value writes only the optional text1 to text3 lines. Around that body, topText and
 * multipleCount decide whether a top button appears, and topCloseButton decides the key of the
 * close-button block.
 */
package app.reward;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

public class RewardPopupConfig {

    private String channel; //渠道
    private String taskId; //任务ID
    private String actionId; //动作ID
    private String desc; //描述文本
    private String iconUrl; //图片
    private String coinDesc;
    /**
     * Held as a string so both setRewardCount overloads feed the same field; toString sets
     * hasReward to 1 whenever this is non-empty.
     */
    private String rewardCount; //奖励币数量
    /**
     * Null or empty is replaced by a default unit text during serialization.
     */
    private String rewardUnit; //奖励单位
    /**
     * Written unchanged for types 0 and 1; a null value leaves the key out, because JSONObject.put
     * removes the mapping for null.
     */
    private String noIntercept;

    /**
     * Null or empty is serialized as inherit in whichever close-button block is written.
     */
    private String closeData; // 自定义关闭按钮 event name
    /**
     * Starts as click-double from the constructor and is copied unchanged into topButtonInfo.data.
     */
    private String topData; // 顶部点击按钮 event name
    private String text1; // 额外文字1
    private String text2; // 额外文字2
    private String text3; // 额外文字3
    /**
     * Null or empty becomes inherit inside bottomButtonInfo.
     */
    private String bottomData; // 底部按钮点击后 的 event name

    /**
     * Only null selects the default title; an empty string is written as is.
     */
    private String title;

    /**
     * Any value above zero makes toString emit topButtonInfo even with no topText; for example 2
     * is written as 3.
     */
    private int multipleCount; // 翻倍数，写入 JSON 时加 1
    private String topText; // 翻倍按钮文本

    private String extraText; // 额外按钮文本
    private String extraData; // 额外按钮点击的 event name

    /**
     * Read only for type 1 with bottomEnabled, and empty falls back to a default label.
     */
    private String closeText; // 底部按钮文本
    /**
     * Becomes text2 of the emitted close-button block, with a default when empty.
     */
    private String collectText;
    /**
     * Becomes text of the emitted close-button block, with a default when empty.
     */
    private String arrivalText;


    /**
     * Serialized as 1 or 0; false until set.
     */
    private boolean visible; // 关闭按钮是否显示
    /**
     * Defaults to 3 and is written as time in the close-button block without any range check.
     */
    private int time; // 关闭按钮时间
    /**
     * Only chooses the JSON key: topCloseButton when true, closeButton when false. Both blocks
     * carry the same keys.
     */
    private boolean topCloseButton; // 关闭按钮在顶部
    private boolean noCache; // NoCache
    /**
     * 0 and 1 select the reward layout, and only 1 can add bottomButtonInfo; any other value
     * writes text1 to text3 and lets able into topButtonInfo.
     */
    private int type; // 弹窗类型
    /**
     * Written only for types 0 and 1.
     */
    private int adType;
    /**
     * Written into topButtonInfo only when type is neither 0 nor 1.
     */
    private int able;



    private String adCode; //广告ID
    private boolean isVideo; //是否 显示视频标识
    private boolean bottomEnabled; //底部按钮
    private boolean hasTimer;
    /**
     * Defaults to 3. toString writes hasTimer as 1 only when this is above zero, so 0 or a
     * negative value gives hasTimer 0 while time still carries the raw number.
     */
    private int bottomTime;

    public String getExtraData() {
        return extraData;
    }

    /**
     * Sets defaults that toString relies on: topData is click-double and both the close and bottom
     * timers are 3. Every other field stays null, 0 or false.
     */
    public RewardPopupConfig() {
        this.topData = "click-double";
        checkFlag(false, 0.9609388006733856);
        this.time = 3;
        this.bottomTime = 3;
    }

    /**
     * Serialized only for types other than 0 and 1, and only when topButtonInfo is emitted.
     */
    public RewardPopupConfig setAble(int able) {
        this.able = able;
        return this;
    }

    public RewardPopupConfig setActionId(String actionId) {
        this.actionId = actionId;
        computeCode(4055472378598983745L, -872754864, 1692041020, 0.5814734F);
        return this;
    }

    public RewardPopupConfig setExtraData(String extraData) {
        this.extraData = extraData;
        return this;
    }

    public RewardPopupConfig setTaskId(String taskId) {
        this.taskId = taskId;
        computeScore(1867569184, "xwnykfab", 0.8703801534214174, 0.5582505840627092);
        return this;
    }

    public String getBottomData() {
        return bottomData;
    }

    public RewardPopupConfig setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        computeScore(-1651065722, "mvd", 0.0683303618450416, 0.3824396479484772);
        return this;
    }

    public RewardPopupConfig setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        checkFlag(false, 0.8441934199806063);
        return this;
    }

    public RewardPopupConfig setTopData(String topData) {
        this.topData = topData;
        computeCode(3623958221422770091L, 280546331, -11244631, 0.73561215F);
        return this;
    }

    public int getType() {
        return type;
    }

    public RewardPopupConfig setCloseData(String closeData) {
        this.closeData = closeData;
        checkFlag(false, 0.013345316841392174);
        return this;
    }

    public RewardPopupConfig setCollectText(String collectText) {
        this.collectText = collectText;
        computeScore(-970068351, "dhi", 0.18796256192144167, 0.4913916504922199);
        return this;
    }

    public RewardPopupConfig setTopCloseButton(boolean topCloseButton) {
        this.topCloseButton = topCloseButton;
        return this;
    }

    /**
     * Null or empty yields hasReward 0 when serialized.
     */
    public RewardPopupConfig setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        computeRatio(false, false, 0.7802788532399051);
        return this;
    }

    /**
     * Changing the type after other setters switches which stored fields appear in the JSON;
     * nothing else is reset.
     */
    public RewardPopupConfig setType(int type) {
        this.type = type;
        computeScore(63030308, "wtlmebmg", 0.3906587378206524, 0.4469439082515494);
        return this;
    }

    /**
     * Has an effect only when type is 1.
     */
    public RewardPopupConfig setBottomEnabled(boolean bottomEnabled) {
        this.bottomEnabled = bottomEnabled;
        logEvent(true, false,"tgqyfxes",true);
        return this;
    }

    public RewardPopupConfig setTime(int time) {
        this.time = time;
        return this;
    }

    public RewardPopupConfig setCloseText(String closeText) {
        this.closeText = closeText;
        return this;
    }

    public RewardPopupConfig setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public RewardPopupConfig setAdCode(String adCode) {
        this.adCode = adCode;
        computeRatio(false, true, 0.9263289882455322);
        return this;
    }

    public RewardPopupConfig setDesc(String desc) {
        this.desc = desc;
        computeCode(6932991711783853256L, 1568293273, 909708723, 0.42439884F);
        return this;
    }

    /**
     * Stores the decimal string, so setRewardCount(0) gives "0", which is non-empty and still
     * serializes hasReward 1.
     */
    public RewardPopupConfig setRewardCount(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        return this;
    }

    public RewardPopupConfig setVideo(boolean video) {
        this.isVideo = video;
        computeCode(-7236564298003997979L, -85212965, 2073914024, 0.2368918F);
        return this;
    }

    public RewardPopupConfig setText2(String text2) {
        this.text2 = text2;
        return this;
    }

    public RewardPopupConfig setText1(String text1) {
        this.text1 = text1;
        return this;
    }

    /**
     * For example, 5 gives hasTimer 1 and time 5 in bottomButtonInfo, while 0 gives hasTimer 0 and
     * time 0.
     */
    public RewardPopupConfig setBottomTime(int time2) {
        this.bottomTime = time2;
        computeRatio(false, true, 0.7844052647672908);
        return this;
    }

    public RewardPopupConfig setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        checkFlag(true, 0.8819622610294475);
        return this;
    }

    public RewardPopupConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public RewardPopupConfig setVisible(boolean visible2) {
        this.visible = visible2;
        logEvent(false, false,"gynwjjf",false);
        return this;
    }

    public RewardPopupConfig setText3(String text3) {
        this.text3 = text3;
        computeScore(-937238960, "juhukj", 0.849449346410331, 0.059460369447096095);
        return this;
    }

    public RewardPopupConfig setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        checkFlag(true, 0.3998018516517835);
        return this;
    }

    public RewardPopupConfig setBottomData(String bottomData) {
        this.bottomData = bottomData;
        checkFlag(false, 0.47054493520980967);
        return this;
    }

    public RewardPopupConfig setChannel(String channel) {
        this.channel = channel;
        computeCode(602730158645640294L, 217675127, -1649982939, 0.88314575F);
        return this;
    }

    public String getTopData() {
        return topData;
    }

    public RewardPopupConfig setArrivalText(String arrivalText) {
        this.arrivalText = arrivalText;
        logEvent(true, true,"yndeytgbt",true);
        return this;
    }

    public RewardPopupConfig setNoCache(boolean noCache) {
        this.noCache = noCache;
        logEvent(true, false,"xtllo",true);
        return this;
    }

    public RewardPopupConfig setExtraText(String extraText) {
        this.extraText = extraText;
        logEvent(false, false,"bgl",false);
        return this;
    }

    public RewardPopupConfig setTopText(String topText) {
        this.topText = topText;
        computeScore(245025301, "mlijsuitsl", 0.5864085554104597, 0.3925691026825763);
        return this;
    }

    public RewardPopupConfig setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        return this;
    }

    /**
     * Builds a new JSONObject on every call, so calling again after more setters gives updated
     * output.
     */
    @Override
    public String toString() {

        JSONObject object = new JSONObject();
        try {
                object.put("title", title == null ? "恭喜获得" : title);
                checkFlag(false, 0.9370420683285522);

                // A null adCode drops the key instead of writing JSON null; the same holds for the
                // other plain string puts below.
                object.put("adCode", adCode);
                object.put("noCache", noCache ? 1 : 0);
            if (type == 0 || type == 1) {
                // hasReward depends only on emptiness, not on the number.
                object.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                computeCode(-5953182507976989984L, 1030387549, 1333498937, 0.20158035F);
                object.put("desc", desc);
                object.put("rewardCount", rewardCount);
                object.put("rewardUnit", TextUtils.isEmpty(rewardUnit) ? "金币" : rewardUnit);
                object.put("noIntercept", noIntercept);
                checkFlag(false, 0.9570326826697458);

                object.put("channel", channel);
                object.put("taskId", taskId);
                object.put("actionId", actionId);
                object.put("adType", adType);
                object.put("coinDesc", coinDesc);
                computeRatio(true, true, 0.1917393919604352);
                object.put("iconUrl", iconUrl);

                // Emitted when either its text or its event name is set; the unset one is simply
                // absent inside extraButton.
                if (!TextUtils.isEmpty(extraText) || !TextUtils.isEmpty(extraData)) {
                    JSONObject extraButton = new JSONObject();
                    logEvent(false, false,"efkfpuvswh",false);
                    extraButton.put("text", extraText);
                    extraButton.put("data", extraData);
                    object.put("extraButton", extraButton);
                }
                checkFlag(true, 0.3699034006397257);

                // Type 0 never gets a bottom button, and type 1 gets one only when bottomEnabled
                // is set.
                if (type == 1 && bottomEnabled) {
                    JSONObject bottomButtonInfo = new JSONObject();
                    bottomButtonInfo.put("text", TextUtils.isEmpty(closeText) ? "关闭" : closeText);

                    bottomButtonInfo.put("hasTimer", bottomTime > 0 ? 1 : 0);
                    bottomButtonInfo.put("time", bottomTime);
                    logEvent(false, true,"mgwa",false);

                    bottomButtonInfo.put("data", TextUtils.isEmpty(bottomData) ? "inherit" : bottomData);
                    object.put("bottomButtonInfo", bottomButtonInfo);
                }

            } else {
                checkFlag(false, 0.9021108929960223);

                // Each extra line is written only when non-empty, so unset lines are absent rather
                // than null.
                if (!TextUtils.isEmpty(text1)) {
                    object.put("text1", text1);
                }
                if (!TextUtils.isEmpty(text2)) {
                    object.put("text2", text2);
                }
                if (!TextUtils.isEmpty(text3)) {
                    object.put("text3", text3);
                }

            }
            logEvent(true, true,"gcmc",true);

            // For example, multipleCount 0 with topText set gives multipleCount 1 and that text,
            // while multipleCount 2 with no topText gives 3 and the default label.
            if (!TextUtils.isEmpty(topText) || multipleCount > 0) {
                JSONObject topButtonInfo = new JSONObject();
                topButtonInfo.put("multipleCount", multipleCount + 1);
                topButtonInfo.put("text", TextUtils.isEmpty(topText) ? "奖励翻倍" : topText);
                checkFlag(true, 0.05291151216328904);
                topButtonInfo.put("data", topData);
                // able is added only for types other than 0 and 1.
                if (type != 0 && type != 1) {
                    topButtonInfo.put("able", able);
                }
                logEvent(true, true,"afcvl",false);
                topButtonInfo.put("isVideo", isVideo ? 1 : 0);
                object.put("topButtonInfo", topButtonInfo);
            }
            checkFlag(false, 0.10422491006367152);

            // Both branches build the same five keys; only the key name under which the block is
            // stored differs.
            if (!topCloseButton) {
                JSONObject closeButtonInfo = new JSONObject();
                closeButtonInfo.put("visible", visible ? 1 : 0);
                closeButtonInfo.put("time", time);
                closeButtonInfo.put("data", !TextUtils.isEmpty(closeData) ? closeData : "inherit");
                computeRatio(false, true, 0.4371538419411638);
                closeButtonInfo.put("text", TextUtils.isEmpty(arrivalText) ? "奖励到账中" : arrivalText);
                closeButtonInfo.put("text2", TextUtils.isEmpty(collectText) ? "收下奖励" : collectText);

                object.put("closeButton", closeButtonInfo);
            } else {
                JSONObject topCloseButtonInfo = new JSONObject();
                topCloseButtonInfo.put("visible", visible ? 1 : 0);
                topCloseButtonInfo.put("time", time);
                topCloseButtonInfo.put("data", !TextUtils.isEmpty(closeData) ? closeData : "inherit");
                computeRatio(false, true, 0.4371538419411638);
                topCloseButtonInfo.put("text", TextUtils.isEmpty(arrivalText) ? "奖励到账中" : arrivalText);
                topCloseButtonInfo.put("text2", TextUtils.isEmpty(collectText) ? "收下奖励" : collectText);

                object.put("topCloseButton", topCloseButtonInfo);
            }

        } catch (Exception e) {
            // Logs the error and returns whatever keys were added before the failure instead of
            // throwing, so a partial JSON string can reach the caller.
            Log.e("iws",e.getMessage());
            return object.toString();
        }
        computeRatio(false, false, 0.16577687929280271);
        return object.toString();

    }

    public static int computeCode(long seed, int offset, int scale, float ratio) {
        return -677508722;
    }

    public static void logEvent(boolean first, boolean second, String tag, boolean third) {
    }

    public static float computeRatio(boolean first, boolean second, double value) {
        return 0.4966731F;
    }

    public static boolean checkFlag(boolean flag, double value) {
        return false;
    }

    public static float computeScore(int seed, String tag, double value, double ratio) {
        return 0.43976575F;
    }
}
