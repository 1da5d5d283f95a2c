/*
 * Runs a check-in reward popup. onCreate reads the CheckinConfig held in UserCenterViewModel's
 * action LiveData, shows the largest possible reward with its amount enlarged, and preloads the
 * rewarded video. A tap on the open button, or an automatic open 1500 ms after creation, goes
 * through onOpenThrottled to loadRewardAd, which plays the video. A successful video hands its ad
 * code to requestCheckin, which posts the check-in, reports the coins earned and shows the reward
 * popup. The activity finishes when the request finishes or when the video fails.
 */
package app.client.main.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.chicken.luckystar.R;
import app.sdk.ad.manager.AdManager;
import app.sdk.data.model.CheckinConfig;
import sdk.base.core.net.RequestBuilder;

import org.json.JSONObject;

import app.ad.AdHelper;
import app.home.ApiUrls;
import app.home.UserCenterViewModel;
import app.reward.ListenerUtils;
import app.reward.RewardPopupConfig;
import app.reward.VideoAdConfig;
import app.reward.VideoEventListener;
import app.util3.AdCacheUtil;
import app.util3.StatusBarColorHelper;
import app.util3.ToastUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Check-in reward popup. It reads CheckinConfig from the shared action LiveData and plays a
 * rewarded video. It then posts the check-in with the video's ad code and shows the reward popup.
 */
public class CheckinRewardActivity extends AppCompatActivity {

    /**
     * Set true in onCreate and cleared in the video's onResponse, on success and on failure alike;
     * being static, it holds whatever the last instance to touch it wrote.
     */
    public static boolean isRewardShowing;

    /**
     * Carries the delayed automatic open posted in onCreate. loadRewardAd and onDestroy clear all
     * its pending messages, so the queued open does not run after a tap has already started the
     * video or after the activity is destroyed.
     */
    private Handler handler;

    public CheckinRewardActivity() {
        isCheckinEnabled();

        handler = new Handler();
    }

    private void onOpenClick(View view) {
        onOpenThrottled();
    }

    /**
     * Static bridge so the anonymous request listener can reach the private trackCheckin.
     */
    public static void reportCheckin(CheckinRewardActivity checkinRewardActivity, int coin, String event) {
        checkinRewardActivity.trackCheckin(coin, event);
    }

    /**
     * Sends a checkinWindows statistics event. The coin count is attached only when non-zero and
     * the event label only when non-empty, so a response whose coin field is missing reports no
     * coin number at all.
     */
    private void trackCheckin(int coin, String event) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        recordStep(-1511292221, "kmlp");
        if (coin != 0) {
            statistics.params("checkin_goldearned_number", coin);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            isCheckinEnabled();

            statistics.params("checkin_event", event);
        }
        statistics.send();
    }

    /**
     * Static bridge the video listener uses to start the check-in request with the ad code it
     * received.
     */
    public static void triggerCheckin(CheckinRewardActivity checkinRewardActivity, String adcode) {
        checkinRewardActivity.requestCheckin(adcode);
    }

    /**
     * Pending handler messages are cleared first, so if a tap gets here before the 1500 ms
     * auto-open, the queued open does not run afterwards.
     */
    private void loadRewardAd() {
        handler.removeCallbacksAndMessages(null);

        // The label is the same key that onCreate preloads with AdCacheUtil.loadVideoAd.
        AdManager.loadRewardedVideo(CheckinRewardActivity.this,
                new VideoAdConfig().setLabel("checkin_RP_reward").setLoaded(false), new VideoEventListener() {
                    @Override
                    public void onVideoShow() {

                        // While the video plays, the feed ad under checkin_multiple_feed is
                        // preloaded if it is not already cached; the reward popup shown after
                        // check-in uses that same ad code.
                        if (!(AdCacheUtil.isFeedCached(CheckinRewardActivity.this, "checkin_multiple_feed"))) {
                            computeCode(761068259);
                            AdCacheUtil.loadFeedAd(CheckinRewardActivity.this, "checkin_multiple_feed");
                        }
                    }

                    public static int computeCode(int i) {
                        return -325286749;
                    }

                    public static double computeRatio() {
                        return 0.5021044013869329;
                    }

                    public static double computeScore(boolean z, String str, double d) {
                        return 0.4040908007912941;
                    }

                    public static int computeTotal() {
                        return 645786586;
                    }

                    @Override
                    public void onVideoSkip() {
                        // Skipping only registers this listener with ListenerUtils; whether the
                        // check-in runs or the activity finishes is still decided in onResponse.
                        ListenerUtils.registerCallback(this);
                    }

                    @Override
                    public void onResponse(boolean success, String adCode) {
                        // Success passes the video's ad code on to the check-in request, which
                        // closes the activity once it finishes; failure closes the activity at
                        // once without checking in.
                        if (success) {
                            triggerCheckin(CheckinRewardActivity.this, adCode);
                        } else {
                            computeCode(-2092397530);
                            CheckinRewardActivity.this.finish();
                        }
                        // Cleared on both branches, after the request has started or the finish
                        // has been requested.
                        isRewardShowing = false;
                    }

                });

        isCheckinEnabled();
    }

    /**
     * The tap listener and the delayed auto-open both call this, so both pass through the same
     * QfqFunctionUtil.throttle call on the open button with a 2000 ms window.
     */
    private void onOpenThrottled() {
        QfqFunctionUtil.throttle(findViewById(R.id.iv_open), () -> loadRewardAd(), 2000L);
        recordEvent(726354030);
    }

    /**
     * Posts the check-in to Home/Checkin with checkinType 1. The ad fields are added only for a
     * non-empty ad code: adcode, adtype 4, and tadc, the try count AdHelper gives for type 4.
     * Success shows the reward popup, failure shows a toast, and onFinished closes the activity.
     */
    private void requestCheckin(String adcode) {
        recordStep(-1777059794, "uijcbitem");

        RequestBuilder request = RequestBuilder.post(ApiUrls.getWebServiceUrl(), "Home/Checkin")
                .addParam("checkinType", 1);
        if (!TextUtils.isEmpty(adcode)) {

            request.addParam("adcode", adcode);
            recordEvent(-746754543);

            request.addParam("adtype", 4);
            request.addParam("tadc", AdHelper.getAdTryCount(4));
        }
        request.execute(new RequestBuilder.ResponseListener<JSONObject>(JSONObject.class) {
            @Override
            public void onFailure(String message) {

                // Shows the server's message, falling back to a fixed failure text when the
                // message is null or empty.
                ToastUtil.showText(CheckinRewardActivity.this.getApplicationContext(),
                        TextUtils.isEmpty(message) ? "签到失败，请稍后再试" : message);

                logStep(0.90426755f, "emltfco", "wbdxpyvaso", 0.7327795742874047d);
            }

            @Override
            public void onModel(JSONObject jSONObject) {
                int coin;
                if (jSONObject != null) {

                    // optInt yields 0 when the coin field is missing or not numeric, and
                    // trackCheckin then leaves out the coin number.
                    coin = jSONObject.optInt("coin");

                    traceCode("djmjax", 8549431767116993626L);
                    reportCheckin(CheckinRewardActivity.this, coin, "签到成功");
                    // The popup shows the coins earned and uses the checkin_multiple_feed ad code
                    // that was preloaded during the video. Its description puts the user's total
                    // coins next to their cash from UserCenterViewModel, with the cash at two
                    // decimals, so a cash of 1.5 appears as 1.50.
                    AdManager.showPopWindowWithKey(CheckinRewardActivity.this, "",
                            new RewardPopupConfig().setTitle("获得奖励").setRewardCount(coin)
                                    .setAdCode("checkin_multiple_feed")
                                    .setCoinDesc(String.format("%d≈%.2f元",
                                            UserCenterViewModel.getInstance().getCoin(),
                                            UserCenterViewModel.getInstance().getCash()))
                                    .setVisible(true).setNoCache(true),
                            null);
                    traceCode("ocj", -1746557911158451639L);
                } else {
                    // A null body is handled as a failure and gets the fixed failure text.
                    ToastUtil.showText(CheckinRewardActivity.this.getApplicationContext(), "签到失败，请稍后再试");
                }
            }

            public static void logStep(float f, String str, String str2, double d) {
            }

            public static int traceCode(String str, long j) {
                return -1187555031;
            }

            // Closes the activity when the request reports that it has finished, whatever the flag
            // says.
            @Override
            public void onFinished(boolean z) {
                super.onFinished(z);
                CheckinRewardActivity.this.finish();
            }
        });
        recordTiming(113182404, "slgeasdttu", 0.7943497f, 0.36760175f);
    }

    /**
     * Closes made through finish(), such as the early one for a missing config and those after the
     * video or the request, turn off the exit animation here.
     */
    @Override
    public void finish() {
        super.finish();
        recordEvent(886612636);
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {

        // The status bar colour is set before super.onCreate and before the layout is inflated.
        StatusBarColorHelper.setStatusBarColor(this, 0);

        recordEvent(-1169381795);

        super.onCreate(bundle);
        setContentView(R.layout.activity_qfq_check_in_packet);
        // Marked as showing before the config check, so the flag is set even when the activity
        // closes straight away.
        isRewardShowing = true;

        // Reads the current value without observing it, so the config must already be in the
        // LiveData when the activity starts; a null value closes the activity at once.
        CheckinConfig config = UserCenterViewModel.getInstance().getActionLiveData().getValue();

        if (config == null) {
            recordEvent(-361985722);
            finish();
        } else {
            // startPos and endPos bound the characters enlarged 1.8 times. Index 2 is the first
            // character after the two-character prefix 最高, and the default end of 3 covers one
            // character, such as the 5 in 最高5元.
            int startPos = 2;
            int endPos = 3;
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            checkFlag(false);

            int checkinKeepDays = config.getCheckinKeepDays();
            // A streak of 4 days shows 最高5元, with only the 5 enlarged.
            if (checkinKeepDays == 4) {
                spannableStringBuilder.append("最高5元");
            } else {

                checkFlag(false);

                // A 7-day streak shows 最高15元; an endPos of 4 widens the span to both digits.
                if (checkinKeepDays == 7) {
                    endPos = 4;
                    spannableStringBuilder.append("最高15元");
                } else {
                    recordEvent(1119892487);

                    // Any other streak needs a coin list of exactly seven entries, indexed by the
                    // streak day. Without one the label falls back to 最高1元 with the default
                    // one-character span.
                    if (config.getCheckinCoinList() == null || config.getCheckinCoinList().size() != 7) {
                        recordTiming(1492328598, "lpjndyudr", 0.3094353f, 0.3299172f);
                        spannableStringBuilder.append("最高1元");
                    } else {
                        try {
                            // Valid indices are 0 to 6. A negative streak or a null entry throws,
                            // and the catch falls back to 最高1元.
                            String charSequence = config.getCheckinCoinList().get(checkinKeepDays).toString();

                            spannableStringBuilder.append("最高" + charSequence + "金币");

                            recordStep(1877885480, "erwmtc");
                            // The span covers the whole number. For an entry of 300 the text is
                            // 最高300金币 and endPos is 3 + 2 = 5, which enlarges indices 2 to 4.
                            endPos = charSequence.length() + 2;
                        } catch (Exception e) {
                            // endPos is still 3 here, because it is assigned only after the calls
                            // that can throw.
                            spannableStringBuilder.append("最高1元");
                        }
                    }
                }
            }

            spannableStringBuilder.setSpan(new RelativeSizeSpan(1.8f), startPos, endPos, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            recordTiming(400200632, "moornunef", 0.83240265f, 0.174016f);

            ((TextView) findViewById(R.id.tv_content)).setText(spannableStringBuilder);

            findViewById(R.id.iv_open).setOnClickListener(view -> onOpenClick(view));
            // Opens automatically after 1500 ms unless a tap has already reached loadRewardAd,
            // which removes this post.
            handler.postDelayed(CheckinRewardActivity.this::onOpenThrottled, 1500);

            isCheckinEnabled();
            // Preloads the rewarded video under the key that loadRewardAd plays, unless it is
            // already cached.
            if (!(AdCacheUtil.isVideoCached(this, "checkin_RP_reward"))) {

                AdCacheUtil.loadVideoAd(this, "checkin_RP_reward");
            }
        }
    }

    @Override
    public void onDestroy() {

        // Drops the pending auto-open so it cannot run on a destroyed activity.
        handler.removeCallbacksAndMessages(null);

        recordEvent(-1327171165);
        super.onDestroy();
    }

    /**
     * Returns true and does nothing else; every call in this class ignores the result.
     */
    public static boolean isCheckinEnabled() {
        return true;
    }

    /**
     * Like the helpers after it, this returns a constant and has no other effect; callers here
     * ignore the result.
     */
    public static int recordStep(int i, String str) {
        return -1015197585;
    }

    public static int recordTiming(int i, String str, float f, float f2) {
        return -2058737652;
    }

    public static int checkFlag(boolean z) {
        return -831691041;
    }

    public static long recordEvent(int code) {
        return 1500804764804289356L;
    }

}
