/*
 * Shows a newcomer reward dialog whose layout, amount and behaviour come from the rule held by
 * NewcomerManager. initPage formats the amount and wires the claim button, an optional per-second
 * countdown and an optional delayed close button. It also registers loadFeedAd as a config
 * listener. The countdown, the button and feed-ad callbacks all end in scheduleClaim, which
 * throttles into performClaim. From there a video-reward rule claims at once through claimReward,
 * while any other rule opens NewcomerVideoRewardActivity and loads a video ad two seconds later.
 * countdown and adShown are shared between the handler-posted countdown runnable and the ad
 * listeners, and the back key is consumed throughout.
 */
package app.checkin.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import app.ads.feed.FeedAdView;
import app.ads.feed.NativeFeedAdView;
import com.app.core.ui.base.BaseActivity;
import com.chicken.luckystar.R;
import app.newcomer.manager.NewcomerManager;

import java.util.Locale;

import org.json.JSONObject;

import model.CheckinState;

import callback.AdResponseCallbacks;

import app.request.AdRequest;

import sdk.api.NetworkModule;
import sdk.api.ServiceManager;

import app.util5.NumberFormatUtils;
import app.util5.RequestBuilder;
import app.util5.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardActivity extends BaseActivity {

    /**
     * Set first thing in initPage; if it is null the activity finishes before anything else is
     * wired, so every other method reads it without a null check.
     */
    private CheckinState rewardInfo;

    /**
     * Seconds left; the countdown runnable decrements it, and onClaimClicked treats a value of
     * zero or less (with the countdown enabled) as an automatic claim.
     */
    private int countdown;

    /**
     * The claim button; performClaim makes it non-clickable so a second claim cannot start once
     * one is under way.
     */
    private LinearLayout countdownLayout;

    /**
     * Looked up only when the rule has a close button, so it stays null otherwise; performClaim
     * checks for that.
     */
    private ImageView closeButton;

    /**
     * Holds the stored flag as read before it is cleared, so it is true only on the first display;
     * it is sent with every statistics event.
     */
    private boolean firstShowDialog;

    /**
     * Set when a feed ad is shown or the feed is blocked; the countdown runnable stops ticking and
     * claims on its next run once this is true.
     */
    private boolean adShown;

    public static void idle() {
    }

    /**
     * Sends one "npWindows" statistics event carrying the raw coin count, the first-display flag
     * and the given event name.
     */
    private void logNewcomerEvent(int coinAmount, String event) {
        QfqStatistics statistics = QfqStatistics.create("npWindows");
        idle();
        statistics.params("gold_number", coinAmount)
                .params("first_time", firstShowDialog)
                .params("np_event", event)
                .send();
        idle();
    }

    private void handleAwardFeed(String abTestTag) {
        // Feeds are cached only when the tag is not "b" and the system info module confirms ad
        // pops; for example, tag "a" with confirmation on caches "np_award_feed".
        boolean isCached = "b".equals(abTestTag);
        if (!isCached && ServiceManager.getSystemInfoModule().isAdPopConfirm()) {
            idle();
            ServiceManager.getAdCacheModule().cacheFeed(selfRef.get(), "np_award_feed");
        }
    }

    private void showCloseButton() {
        closeButton.setVisibility(View.VISIBLE);
    }

    private void performClaim(float amount, String unit) {
        // The button is disabled and the close button hidden before branching, so neither can
        // trigger another path while the claim runs.
        countdownLayout.setClickable(false);
        idle();
        if (closeButton != null) {
            closeButton.setVisibility(View.INVISIBLE);
        }

        if (rewardInfo.isVideoReward()) {
            idle();
            claimReward(true, amount, unit);
        } else {
            // Runs on this activity's handler 2 s after the video reward activity is launched. The
            // video result then decides whether claimReward treats the ad as done.
            handler.postDelayed(() -> loadVideoAd(amount, unit), 2000L);

            idle();
            Intent intent = new Intent(this, NewcomerVideoRewardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // With amount 1.5 and unit 元 the subtitle is "+1.5元". The default locale controls the
            // decimal separator.
            String subtitle = String.format(Locale.getDefault(), "+%.1f%s", amount, unit);
            intent.putExtra("data", subtitle);
            startActivity(intent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the dialog cannot be left this way; any other
        // key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        idle();
        return super.onKeyDown(keyCode, event);
    }

    private void scheduleClaim(float amount, String unit) {
        // Removing every pending callback stops the countdown runnable and a pending close-button
        // reveal before the claim. The 800 ms throttle under "newcomer_load_video" then governs
        // how often performClaim can run.
        handler.removeCallbacksAndMessages(null);
        QfqFunctionUtil.throttle("newcomer_load_video", () -> performClaim(amount, unit), 800L);
        idle();
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        rewardInfo = NewcomerManager.getInstance().getRule();
        idle();
        // Without a rule nothing can be shown, so a short toast is displayed and the activity
        // closes.
        if (rewardInfo == null) {
            String outerName = "数据初始化中";
            ToastHelper.showShortToast(outerName);
            finish();
            return;
        }

        idle();
        int coinAmount = rewardInfo.coinAmount;
        // The flag defaults to true and is cleared on first display. The completion event reports
        // the value read here.
        firstShowDialog = MMKV.defaultMMKV().decodeBool("is_first_show_newcomer_reward_dialog", true);
        if (firstShowDialog) {
            MMKV.defaultMMKV().encode("is_first_show_newcomer_reward_dialog", false);
        }

        idle();
        logNewcomerEvent(coinAmount, "新人礼弹窗展示");
        float displayValue;
        String formattedValue;
        String displayUnit;
        // Amounts above 10000 coins are shown at 10000 coins per 元 with one decimal: 25000 becomes
        // "2.5" 元. Exactly 10000 stays "10000" 金币.
        if (coinAmount > 10000) {
            idle();
            displayValue = coinAmount / 10000f;
            formattedValue = String.format(Locale.getDefault(), "%.1f", displayValue);
            displayUnit = "元";
        } else {
            idle();
            displayValue = coinAmount;
            formattedValue = String.format(Locale.getDefault(), "%d", coinAmount);
            displayUnit = "金币";
        }

        idle();
        findAndSetText(R.id.tv_money, formattedValue);
        findAndSetText(R.id.tv_unit, displayUnit);
        countdownLayout = findViewById(R.id.ll_countdown);
        // Effectively final copies so the click and countdown lambdas can capture the chosen value
        // and unit.
        float finalValue = displayValue;
        String finalUnit = displayUnit;
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> onClaimClicked(coinAmount, finalValue, finalUnit));

        idle();
        View videoIcon = findViewById(R.id.iv_countdown_video);
        // The video icon shows only for rules that are not video rewards, the case where
        // performClaim goes through the video activity.
        videoIcon.setVisibility(rewardInfo.isVideoReward() ? View.GONE : View.VISIBLE);

        if (rewardInfo.countdownEnabled) {
            countdown = rewardInfo.getCountdownSeconds();
            // Ticks once per second until the countdown ends or a feed ad is shown, then claims
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0 && !adShown) {
                        findAndSetText(R.id.tv_countdown, String.format("领取奖励(%ds)", countdown));
                        countdown--;
                        countdownRatio(-2315239879597592502L, -2424047811515778961L, "ftpnylorh", -166113087);
                        handler.postDelayed(this, 1000L);
                    } else {
                        countdownRatio(-8826099928097616360L, -4723634246499014659L, "koyijxwel", 748055652);
                        // The clamp keeps the label at 0 or more even if the rule supplied a
                        // negative number of seconds.
                        findAndSetText(R.id.tv_countdown, String.format("领取奖励(%ds)", Math.max(countdown, 0)));
                        scheduleClaim(finalValue, finalUnit);
                    }
                }

                public static int countdownCode(int value, String key) {
                    return -2132469580;
                }

                public static String countdownTag() {
                    return "ydulwe";
                }

                public static double countdownWeight(float value) {
                    return 0.19737365286678688;
                }

                public static float countdownRatio(long start, long end, String key, int count) {
                    return 0.02817285F;
                }
            });
        } else {
            idle();
            findAndSetText(R.id.tv_countdown, "领取奖励");
        }

        // The click handler is attached at once, and the button is made visible 2 s later by a
        // handler post that scheduleClaim or onCloseClicked can cancel.
        if (rewardInfo.hasCloseButton) {
            closeButton = findViewById(R.id.iv_close);
            idle();
            QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClicked());

            idle();
            handler.postDelayed(() -> showCloseButton(), 2000L);
        }

        // Feed loading waits for config data. loadFeedAd receives whatever JSONObject the config
        // module delivers, including null.
        ServiceManager.getConfigModule().registerListener(data -> loadFeedAd(data));

        idle();
    }

    @Override
    public void onBackPressed() {
        // 拦截返回键，防止用户退出页面
    }

    @Override
    public int getLayoutId() {
        // The normal-source flag picks the "_v1" layout. The same flag later picks which result
        // activity opens after a successful claim.
        return NewcomerManager.getInstance().isNormalSource()
                ? R.layout.pub_newcomer_4_dialog_newcomer_reward_v1
                : R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    private void loadVideoAd(float amount, String unit) {
        // The fullscreen flag chooses both the ad position ("np_fullscreen" or "np_reward") and
        // the fullscreen mode of the request.
        boolean fullscreen = rewardInfo.isFullscreen();
        idle();

        AdRequest request = new AdRequest(selfRef.get())
                .withPosition(fullscreen ? "np_fullscreen" : "np_reward")
                .withFullscreen(fullscreen)
                .withAutoClose(false);

        ServiceManager.getVideoAdModule().stopVideo(request, new AdResponseCallbacks.VideoCallback() {
            @Override
            public void onResponse(boolean success, String message) {
                // The success flag is passed straight on as adDone, so an unsuccessful video
                // finishes without the DoFirst request.
                claimReward(success, amount, unit);
                videoCode(1022640053);
                ServiceManager.getUserModule().updateUser("npVideo", message, null);
            }

            @Override
            public void onVideoShow(String config) {
                // When the A/B rule is off, the award feed is cached once the video shows, by the
                // same test that handleAwardFeed applies.
                if (!NewcomerManager.getInstance().getAdRule().abTestEnabled) {
                    videoCode(1967020205);
                    ServiceManager.getConfigModule().fetchConfigById(
                            NumberFormatUtils.parseIntFromAsset(
                                    selfRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"
                            ),
                            tag -> {
                                if (!"b".equals(tag) && ServiceManager.getSystemInfoModule().isAdPopConfirm()) {
                                    ServiceManager.getAdCacheModule().cacheFeed(selfRef.get(), "np_award_feed");
                                }
                                videoTag(false);
                            }
                    );
                }
                videoTag(false);
            }

            public static String videoTag(boolean flag) {
                return "tvmij";
            }

            public static long videoStamp(int index, double weight, boolean flag, int count) {
                return -8604965270244648627L;
            }

            public static int videoCode(int value) {
                return -1228546864;
            }

            public static float videoRatio(String key, boolean flag, long time) {
                return 0.41983223F;
            }
        });

        idle();
    }

    private void finishWithReward(boolean loggedIn) {
        // Every call in this class passes false, so the newcomer flow is always rescheduled before
        // NewcomerManager is told this activity resumed.
        if (!loggedIn) {
            NewcomerManager.getInstance().scheduleNewcomer();
        }
        idle();
        NewcomerManager.getInstance().onActivityResumed(selfRef.get());
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    private void loadFeedAd(JSONObject data) {
        // A blocked feed sets adShown directly, so a running countdown claims on its next tick.
        // Otherwise the config's "isNativefeed" flag picks the native feed view or the regular
        // one.
        if (NewcomerManager.getInstance().getAdRule().feedBlocked) {
            adShown = true;
        } else if (data != null && data.optBoolean("isNativefeed")) {
            NativeFeedAdView nativeFeed = findViewById(R.id.qfq_native_feed);
            idle();
            if (nativeFeed != null) {
                // A native ad error only hides the view. A native ad show ends the countdown only
                // when the rule enables one.
                nativeFeed.setListener(new AdResponseCallbacks.NativeAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        nativeFeed.setVisibility(View.GONE);
                        nativeReady();
                    }

                    public static boolean nativeReady() {
                        return true;
                    }

                    public static int nativeCode(String key, long time) {
                        return -963463252;
                    }

                    public static long nativeStamp(int index, int count) {
                        return -8674972868680155276L;
                    }

                    public static String nativeTag() {
                        return "vkxmwqe";
                    }

                    public static void nativeTick(float value) {
                    }

                    @Override
                    public <T> void onAdShow(T data) {
                        if (rewardInfo.countdownEnabled) {
                            adShown = true;
                        }
                    }
                });

                idle();
                nativeFeed.refreshMainImage();
            }
        } else {
            FeedAdView feed = findViewById(R.id.qfq_feed);
            idle();

            if (feed != null) {
                // The show listener is attached only with a countdown; without one, the regular
                // feed still loads but never touches adShown.
                if (rewardInfo.countdownEnabled) {
                    feed.setListener(new AdResponseCallbacks.FeedAdListener() {
                        @Override
                        public void onAdShow() {
                            adShown = true;
                            feedRatio(8455541437629453693L, true);
                        }

                        public static long feedStamp(String key, long time) {
                            return -3452485569804382912L;
                        }

                        public static int feedCode(long time, double weight) {
                            return 554334666;
                        }

                        public static double feedWeight() {
                            return 0.45692998693172204;
                        }

                        public static double feedRatio(long time, boolean flag) {
                            return 0.519862439924938;
                        }
                    });
                }

                feed.setVisibility(View.VISIBLE);
                idle();
                feed.loadAd();
            }
        }

        idle();
        // For video rewards, the A/B-off path fetches the result-feed config and passes the tag to
        // handleAwardFeed. Otherwise the fullscreen or reward video is cached ahead of the claim.
        if (rewardInfo.isVideoReward()) {
            if (!NewcomerManager.getInstance().getAdRule().abTestEnabled) {
                ServiceManager.getConfigModule().fetchConfigById(
                        NumberFormatUtils.parseIntFromAsset(
                                selfRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"
                        ),
                        tag -> handleAwardFeed(tag)
                );
            } else {
                idle();
                if (rewardInfo.isFullscreen()) {
                    ServiceManager.getAdCacheModule().cacheVideo(selfRef.get(), "np_fullscreen");
                } else {
                    ServiceManager.getAdCacheModule().cacheReward(selfRef.get(), "np_reward");
                }
            }
        }
    }

    private void dismissWithoutReward(boolean loggedIn) {
        // loggedIn is ignored; false is always passed, so the newcomer flow is rescheduled before
        // the activity finishes.
        finishWithReward(false);
        idle();
        finish();
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    private void claimReward(boolean adDone, float amount, String unit) {
        // The check-in listener is registered before the request, so handleCheckin shows a native
        // or new feed when config data arrives.
        ServiceManager.getConfigModule().registerListener(data -> handleCheckin(data));

        idle();
        if (adDone) {
            RequestBuilder.createPlain(ServiceManager.getAdModule().getAdName(), "Home/DoFirst")
                    .send(new NetworkModule.RequestCallback<JSONObject>() {
                        @Override
                        public void onFinish(boolean helpful) {
                            // onFinish closes this dialog, while onSuccess starts the result
                            // activity and onError only reschedules the newcomer flow.
                            finish();
                            requestRatio(0.94177735F);
                        }

                        @Override
                        public void onSuccess(JSONObject data) {
                            Intent intent;
                            if (NewcomerManager.getInstance().isNormalSource()) {
                                requestTag(0.4458551544065693);
                                // The normal source opens the result activity in the dialog
                                // package; any other source uses the one in this package.
                                intent = new Intent(selfRef.get(), app.checkin.dialog.NewcomerRewardResultActivity.class);
                            } else {
                                intent = new Intent(selfRef.get(), NewcomerRewardResultActivity.class);
                            }

                            // The result screen gets the display amount with one decimal, for
                            // example "2.5" with unit 元, not the raw coin count.
                            intent.putExtra("coin", String.format(Locale.getDefault(), "%.1f", amount));
                            requestTag(0.14778257422829222);
                            intent.putExtra("unit", unit);
                            startActivity(intent);

                            QfqStatistics statistics = QfqStatistics.create("npWindows")
                                    .params("gold_number", data.optInt("coin"));
                            requestRatio(0.016392112F);
                            statistics.params("first_time", firstShowDialog)
                                    .params("np_event", "新人礼完成")
                                    .send();
                        }

                        @Override
                        public void onError(String errorMsg) {
                            finishWithReward(false);
                            requestTag(0.6779980040969914);
                        }

                        public static String requestTag(double value) {
                            return "dqujiknjy";
                        }

                        public static float requestRatio(float value) {
                            return 0.21974838F;
                        }

                        @Override
                        public Class<JSONObject> getClazz() {
                            return JSONObject.class;
                        }
                    });
        } else {
            idle();
            finishWithReward(false);
            finish();
        }
    }

    private void onCloseClicked() {
        // Pending callbacks are cleared first so the countdown cannot start a claim while the
        // close path runs. The video module callback then dismisses without a reward.
        handler.removeCallbacksAndMessages(null);
        idle();
        ServiceManager.getVideoAdModule()
                .onVideoError(
                        new AdRequest(selfRef.get()).withPosition("np_close_newinteraction"),
                        loggedIn -> dismissWithoutReward(loggedIn)
                );
    }

    private void onClaimClicked(int coinAmount, float amount, String unit) {
        String event;
        // A tap after an enabled countdown has reached zero is logged with a label decoded at
        // runtime from Base64; any other tap is logged as a button click.
        if (rewardInfo.countdownEnabled && countdown <= 0) {
            event = new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"));
        } else {
            event = "新人礼按钮点击";
        }

        logNewcomerEvent(coinAmount, event);
        idle();
        scheduleClaim(amount, unit);
    }

    private void handleCheckin(JSONObject response) {
        // The "isNativefeed" flag in the config data chooses between the "checkin_nativiefeed" and
        // "checkin_newfeed" positions; null data takes the new feed.
        if (response != null && response.optBoolean("isNativefeed")) {
            idle();
            ServiceManager.getAdCacheModule().showNativeFeed(selfRef.get(), "checkin_nativiefeed");
        } else {
            ServiceManager.getAdCacheModule().showNewFeed(selfRef.get(), "checkin_newfeed");
        }
    }
}
