/*
 * Shows a seven-day check-in window as a full-screen activity and runs both check-in paths against
 * the server. onCreate binds the views, starts a self-repeating line naming a randomly generated
 * winner, and observes UserCenterViewModel's action LiveData. Each accepted CheckinConfig is
 * stored in checkInData and drawn by refreshCheckInView, which sets the day cells, buttons and
 * countdown, and may schedule an auto check-in after 5 s. The normal path posts Home/Checkin with
 * type 0, shows a reward popup and may play a rewarded video that calls Charge/MultipleDo to
 * multiply the reward; the red-packet path opens RewardVideoActivity and, 2 s later, loads a
 * rewarded video whose success posts Home/Checkin with type 1. One Handler carries every delayed
 * task and is emptied in onDestroy, and the static isShowing flag keeps launchForResult from
 * opening a second window.
 */
package app.client.main.ui;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.quanenix.app.common.ui.widget.round.RoundFrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import com.chicken.luckystar.R;
import app.sdk.ad.manager.AdManager;
import app.checkin.dialog.CheckinPopActivity;
import app.sdk.data.model.CheckinConfig;
import sdk.base.core.net.RequestBuilder;

import java.lang.ref.WeakReference;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.util3.AdCacheUtil;
import app.util3.StatusBarColorHelper;
import app.util3.TimeFormatter;
import app.util3.ScreenUtils2;
import app.util3.ToastUtil;

import app.reward.VideoEventListener;
import app.reward.RewardPopupConfig;
import app.reward.VideoAdConfig;
import app.reward.ListenerUtils;

import app.home.ApiUrls;
import app.home.UserCenterViewModel;

import app.ad.AdBridge;
import app.ad.AdHelper;
import app.ad.ServiceLocator;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Click listeners and the auto check-in runnable are attached only inside refreshCheckInView,
 * after checkInData is set, so the handlers that read checkInData through sendStatistics or
 * canCheckIn run only once data is present.
 */
public class CheckInActivity extends AppCompatActivity {

    private ImageButton closeBtn;
    private LinearLayout parentLayout;
    private RoundFrameLayout adContainer;
    /**
     * Async callbacks (ad listeners, network responses) read the activity through this reference
     * instead of capturing it directly; activityRef.get() returns null once the activity has been
     * collected.
     */
    private WeakReference<Activity> activityRef;

    private TextView broadcastTv;
    private TextView checkInInfoTv;

    private Button normalBtn;
    private ImageButton redPacketBtn;

    /**
     * Starts false and may be set from the launch intent; onCheckInDataChanged uses it to skip the
     * first LiveData delivery when fresh data was not requested by the caller.
     */
    private boolean isLatestData = false;

    /**
     * Static, so it spans every instance: set in onCreate, cleared in onDestroy, and checked by
     * launchForResult to refuse a second launch while a window exists.
     */
    private static boolean isShowing = false;
    private CheckinConfig checkInData;
    /**
     * Copied from the config on each data update; it decides whether the red-packet button is
     * shown and changes what the normal button looks like and does.
     */
    private boolean displayRpBtn;

    private Runnable autoCheckInRunnable;
    private CountDownTimer countDownTimer;

    private ImageView[] dayBgViews;
    private TextView[] dayStateViews;
    private LottieAnimationView[] dayLottieViews;

    /**
     * Ad slot label for feed ads: preloaded after each refresh and passed to the reward popups.
     */
    private final String feedKey = "checkin_multiple_feed";

    /**
     * Ad slot label for the rewarded video that doubles the normal check-in reward; preloaded in
     * doNormalCheckIn before the request is sent.
     */
    private final String rewardKey = "checkin_multiple_reward";

    /**
     * Seconds until the next ticker update, from 2 to 5, chosen again on every run of
     * showRandomReward.
     */
    private int randomDelay = 0;

    private Runnable feedRunnable;
    /**
     * Created with the activity on the main thread, so every posted runnable runs on the UI
     * thread; onDestroy and onCloseClick clear all its callbacks at once.
     */
    private Handler handler = new Handler();

    /**
     * Pulses a view forever: each 500 ms it scales from 100% to 110% around its centre and fades
     * from full to 0.9 alpha, then reverses. A null view is ignored.
     */
    public static void animScaleIn(View view) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                1.0f, 1.1f, 1.0f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(ScaleAnimation.REVERSE);
        scaleAnimation.setRepeatCount(ScaleAnimation.INFINITE);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(AlphaAnimation.REVERSE);
        alphaAnimation.setRepeatCount(ScaleAnimation.INFINITE);
        alphaAnimation.setFillAfter(true);

        // Passing true makes both child animations share the set's interpolator.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        if (view != null) {
            view.startAnimation(animationSet);
        }
    }

    @Override
    public void finish() {
        // overridePendingTransition(0, 0) after super.finish() removes the exit animation,
        // matching FLAG_ACTIVITY_NO_ANIMATION used when the window is launched.
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarColorHelper.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_3);
        activityRef = new WeakReference<>(this);

        bindViews();
        showRandomReward();
        // Set after bindViews and the ticker start; launchForResult reads it to block a duplicate
        // window.
        isShowing = true;

        Intent intent = getIntent();
        if (intent != null) {
            isLatestData = intent.getBooleanExtra("isLatestData", isLatestData);
        }
        // Without the extra, the view model is asked to load fresh data, and the first LiveData
        // value, which may be a cached one, is ignored by onCheckInDataChanged.
        if (!isLatestData) {
            UserCenterViewModel.getInstance().requestActivityResult(null, 0);
        }
        // Observing with this activity as lifecycle owner delivers updates only while the activity
        // is active and drops the observer when it is destroyed.
        UserCenterViewModel.getInstance().getActionLiveData().observe(this, this::onCheckInDataChanged);
    }

    private void bindViews() {
        broadcastTv = findViewById(R.id.broastTv);

        closeBtn = findViewById(R.id.iv_close);

        dayBgViews = new ImageView[]{
                findViewById(R.id.iv_day1_bg),
                findViewById(R.id.iv_day2_bg),
                findViewById(R.id.iv_day3_bg),
                findViewById(R.id.iv_day4_bg),
                findViewById(R.id.iv_day5_bg),
                findViewById(R.id.iv_day6_bg),
                findViewById(R.id.iv_day7_bg),
        };

        dayLottieViews = new LottieAnimationView[]{
                findViewById(R.id.lv_day1),
                findViewById(R.id.lv_day2),
                findViewById(R.id.lv_day3),
                findViewById(R.id.lv_day4),
                findViewById(R.id.lv_day5),
                findViewById(R.id.lv_day6),
                findViewById(R.id.lv_day7),
        };

        dayStateViews = new TextView[]{
                findViewById(R.id.tv_day1_state),
                findViewById(R.id.tv_day2_state),
                findViewById(R.id.tv_day3_state),
                findViewById(R.id.tv_day4_state),
                findViewById(R.id.tv_day5_state),
                findViewById(R.id.tv_day6_state),
                findViewById(R.id.tv_day7_state),
        };

        // 默认关闭
        checkInInfoTv = findViewById(R.id.tv_check_in_info);
        // The countdown text stays hidden until updateCountdown finds that check-in is not
        // currently possible.
        checkInInfoTv.setVisibility(View.GONE);

        // 红包按钮
        redPacketBtn = findViewById(R.id.btn_red_packet);

        normalBtn = findViewById(R.id.btn_normal);

        adContainer = findViewById(R.id.ad_container);
        parentLayout = findViewById(R.id.ll_parent);
    }

    /**
     * Example: started without the extra, the first delivery only flips isLatestData to true and
     * returns; the next delivery, produced by the request sent in onCreate, is drawn. A null
     * config is ignored, and a config whose check-in window is closed finishes the activity.
     */
    private void onCheckInDataChanged(CheckinConfig checkInData) {
        if (!isLatestData) {
            isLatestData = true;
            return;
        }
        if (checkInData != null) {
            this.checkInData = checkInData;

            // 判断签到窗口是否开启
            if (!this.checkInData.isCheckinIsOpen()) {
                finish();
                return;
            }

            // 是否展示红包
            displayRpBtn = this.checkInData.isDisplayRPBtn();

            // 设置/更新视图
            refreshCheckInView();
        }
    }

    /**
     * When no red-packet button is shown, this button also acts as an exit while check-in is
     * unavailable. Otherwise it cancels the pending auto check-in so it cannot fire a second
     * check-in, then posts a type 0 check-in.
     */
    private void doNormalCheckIn() {
        if (!displayRpBtn) {
            if (!canCheckIn()) {
                finish();
                return;
            }
        }
        if (autoCheckInRunnable != null) {
            handler.removeCallbacks(autoCheckInRunnable);
        }
        QfqPreferencesUtil.putBoolean(this, "normal_red_package", true);
        sendStatistics(0, "普通签到点击");

        // Loads the doubling video ahead of time so it is ready if the user picks the double
        // option in the popup.
        AdCacheUtil.loadVideoAd(activityRef.get(), rewardKey);
        RequestBuilder.post(ApiUrls.getWebServiceUrl(), "Home/Checkin")
                .addParam("checkinType", 0)
                .execute(new RequestBuilder.ResponseListener<JSONObject>(JSONObject.class) {
            @Override
            public void onModel(JSONObject jsonObject) {
                if (null != jsonObject) {
                    int coin = jsonObject.optInt("coin");

                    // 广告加倍信息
                    JSONObject multiple = jsonObject.optJSONObject("mutiple");
                    // Both values fall back (0 and empty) when the response carries no object
                    // under "mutiple"; key is later sent to Charge/MultipleDo as the reward code.
                    int multipleCount = multiple != null ? multiple.optInt("mutiple") : 0;
                    String key = multiple != null ? multiple.optString("key") : "";

                    reportCoins(CheckInActivity.this, coin, "签到成功");

                    Activity activity = activityRef.get();

                    RewardPopupConfig config = new RewardPopupConfig()
                            .setTitle("获得奖励")
                            .setRewardCount(coin)
                            .setAdCode(feedKey)
                            .setCoinDesc(String.format("%d≈%.2f元",
                                    UserCenterViewModel.getInstance().getCoin(),
                                    UserCenterViewModel.getInstance().getCash()))
                            .setTopText("奖励翻倍")
                            .setMultipleCount(multipleCount)
                            .setTopData("double")
                            .setTopCloseButton(true)
                            .setNoCache(true);

                    // The callback receives the popup's choice: "double", matching setTopData
                    // above, plays the rewarded video; anything else closes this window.
                    CheckinPopActivity.startWithFrom(activity, config,
                            getActivityName(),
                            json -> {
                                if ("double".equals(json)) {
                                    showVideoAdFor(CheckInActivity.this, key, rewardKey, feedKey);
                                    reportCoins(CheckInActivity.this, coin, "普通签到-翻倍奖励点击");
                                } else {
                                    finish();
                                }
                            });

                    MMKV.defaultMMKV().encode("need_cache_checkin_feed",  false);

                    // 暂时隐藏弹框
                    if (parentLayout != null) {
                        // The layout is hidden instead of finishing, because the popup callback
                        // still needs this activity to play the video and finish later.
                        parentLayout.setVisibility(View.INVISIBLE);
                    }
                } else {
                    ToastUtil.showText(getApplicationContext(), "签到失败，请稍后再试");
                    finish();
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showText(
                        getApplicationContext(),
                        TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg);
                finish();
            }

            @Override
            public void onFinished(boolean suc) {
                super.onFinished(suc);
            }
        });
    }

    private String getActivityName() {
        return this.getClass().getSimpleName();
    }

    /**
     * Loads a rewarded video under adCode; once the video reports a valid reward, chargeMultiple
     * is called with tag as the reward code and coinCode as the ad slot for the result popup. An
     * invalid result closes the window.
     */
    private void showRewardAd(String tag, String adCode, String coinCode) {
        AdManager.loadRewardedVideo(activityRef.get(), new VideoAdConfig().setLabel(adCode).setLoaded(false),
                new VideoEventListener() {

                    @Override
                    public void onVideoShow() {
                        AdCacheUtil.loadFeedAd(activityRef.get(), coinCode);
                    }

                    @Override
                    public void onVideoSkip() {
                        // On skip, the same listener is handed to ListenerUtils.registerCallback.
                        ListenerUtils.registerCallback(this);
                    }

                    @Override
                    public void onResponse(boolean valid, String msg) {
                        if (valid) {
                            // 激励翻倍请求
                            chargeMultiple(tag, coinCode);
                        } else {
                            finish();
                        }
                    }
                });
    }

    /**
     * Posts {"code": code} to Charge/MultipleDo. Only status 0 with a model whose coin is above 0
     * shows the result popup; any other reply, a null reply or a network error finishes the
     * activity.
     */
    private void chargeMultiple(String code, String adCode) {
        JSONObject object = new JSONObject();
        try {
            object.put("code", code);
        } catch (JSONException e) {
            // If put fails, the request is still sent with whatever the object holds.
            e.printStackTrace();
        }
        ServiceLocator.getRewardManager().postRequest(ApiUrls.getWebServiceUrl(), "Charge/MultipleDo",
                object, new AdBridge.ResponseListener() {
                    @Override
                    public void onResponse(JSONObject json) {
                        if (json == null) {
                            finish();
                            return;
                        }

                        int status = json.optInt("status");
                        JSONObject model = json.optJSONObject("model");

                        int coin = 0;
                        if (model != null) {
                            coin = model.optInt("coin");
                        }
                        if (status == 0 && model != null && coin > 0) {
                            try {
                                JSONObject ext = json.optJSONObject("ext");
                                Activity activity = activityRef.get();

                                RewardPopupConfig config = new RewardPopupConfig()
                                        .setTitle("获得奖励")
                                        .setRewardCount(coin)
                                        .setAdCode(adCode)
                                        .setCoinDesc(String.format("%d≈%.2f元", ext.getInt("coin"), ext.optDouble("cash")))
                                        .setNoCache(true);

                                CheckinPopActivity.start(activity, config);
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                // Runs whether or not the popup opened, so every successful reply
                                // closes the check-in window.
                                finish();
                            }
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onErrorResponse(String errMsg) {
                        finish();
                    }
                });
    }

    /**
     * Reads checkInData directly, so it must only be called after data has arrived. windows_type
     * is the not-checkable label whenever the countdown is nonzero; score is added only if nonzero
     * and event only if non-empty.
     */
    private void sendStatistics(int score, String event) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkInData.getCheckinTimes())
                .params("continuous_checkin_days", checkInData.getCheckinKeepDays())
                .params("account_coins", UserCenterViewModel.getInstance().getCoin())
                .params("windows_type", checkInData.getCheckinCountdown() != 0 ? "不可签到" : "可签到");
        if (score != 0) statistics.params("checkin_goldearned_number", score);
        if (!QfqStringUtil.isStringEmpty(event)) statistics.params("checkin_event", event);
        statistics.send();
    }

    private void requestRedPacket() {
        // Sends showCheckInResult through QfqFunctionUtil.throttle under the key "doCheckInPacket"
        // with a 2000 ms window, then hides the window's content while the activity stays alive.
        QfqFunctionUtil.throttle("doCheckInPacket", this::showCheckInResult, 2000);
        if (parentLayout != null) {
            parentLayout.setVisibility(View.INVISIBLE);
        }
    }

    public static void launchForResult(Activity activity, int requestCode) {
        // Returns silently while another instance is between onCreate and onDestroy.
        if (isShowing) {
            return;
        }
        Intent intent = new Intent(activity, CheckInActivity.class);
        // Marks the data as current, so the first LiveData value is drawn at once.
        intent.putExtra("isLatestData", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void preloadFeedAd(Activity activity) {
        // Warms the "checkin_feed" slot that refreshCheckInView later loads into the ad container.
        AdCacheUtil.loadFeedAd(activity, "checkin_feed");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removes every pending runnable (ticker, auto check-in, delayed reward-ad load) so
            // none runs after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        isShowing = false;
    }

    /**
     * With the red-packet feature on, the button gets a pulsing red background when check-in is
     * possible and the sign_more_btn background otherwise; with it off the button is hidden. The
     * click listener is attached in all cases.
     */
    private void setupRedPacketButton() {
        if (displayRpBtn) {
            if (!canCheckIn()) {
                redPacketBtn.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(redPacketBtn);
                redPacketBtn.setBackgroundResource(R.drawable.sign_red_btn_bg);
            }
        } else {
            redPacketBtn.setVisibility(View.GONE);
        }
        redPacketBtn.setOnClickListener(this::onRedPacketClick);
    }

    private TextView setTextViewText(@IdRes int id, CharSequence text) {
        TextView textView = findViewById(id);
        textView.setText(text);
        return textView;
    }

    /**
     * Works from the view model's current value, not checkInData, and does nothing if it is null.
     * It preloads the red-packet video, schedules loadRewardAd 2 s later, and opens
     * RewardVideoActivity with a text naming the highest reward.
     */
    private void showCheckInResult() {
        CheckinConfig data = UserCenterViewModel.getInstance().getActionLiveData().getValue();
        if (null == data) {
            return;
        }

        // 加载红包签到视频广告
        AdCacheUtil.loadVideoAd(activityRef.get(), "checkin_RP_reward");

        handler.postDelayed(() -> {
            // 加载领完红包之后的视频广告
            loadRewardAd();
        }, 2000);

        String rsg;
        // Example: with keep days 2 and a coin list of [10, 20, 30, ...], index 2 gives 30 and the
        // text names 30 coins. A list too short or a coin of 0 falls back to the 1 yuan text; 4
        // and 7 days use fixed amounts.
        switch (data.getCheckinKeepDays()) {
            case 4:
                rsg = "最高5元";
                break;
            case 7:
                rsg = "最高15元";
                break;
            default:
                int coin = 0;
                if (data.getCheckinCoinList() != null
                        && data.getCheckinCoinList().size() > data.getCheckinKeepDays()) {
                    coin = data.getCheckinCoinList().get(data.getCheckinKeepDays());
                }
                rsg = coin > 0 ? String.format("最高%d金币", coin) : "最高1元";
                break;
        }

        // 界面跳转
        Intent intent = new Intent(activityRef.get(), RewardVideoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("data", rsg);
        startActivity(intent);
    }

    private static void reportCoins(CheckInActivity activity, int coin, String event) {
        activity.sendStatistics(coin, event);
    }

    /**
     * Redraws the whole window from checkInData. It also runs again when the countdown timer ends,
     * so the feed ad load, statistics and auto check-in scheduling repeat on each refresh.
     */
    private void refreshCheckInView() {
        if (this.checkInData == null) {
            return;
        }
        // 签到信息流广告
        AdManager.loadFeedWithContainer(activityRef.get(), adContainer, "checkin_feed", null);

        // 关闭按钮初始化
        closeBtn.setVisibility(checkInData.getCheckinCloseAble() == 1 ?
                View.VISIBLE : View.GONE);
        closeBtn.setOnClickListener(this::onCloseClick);

        // 当前周
        refreshDays(checkInData.getCheckinKeepDays());

        // 红包按钮
        setupRedPacketButton();

        // 可签到/不可签到
        updateCountdown();

        // 普通签到按钮
        updateNormalButton();

        // 自动签到
        if (checkInData.isIsautocheckin()) {
            // Any earlier auto check-in is removed first, so repeated refreshes keep only one
            // pending run.
            if (autoCheckInRunnable != null) {
                handler.removeCallbacks(autoCheckInRunnable);
            }
            autoCheckInRunnable = this::onAutoCheckIn;
            handler.postDelayed(autoCheckInRunnable, 5000);
        }

        sendStatistics(0, "签到弹窗展示");
        AdCacheUtil.loadFeedAd(activityRef.get(), feedKey);
    }

    /**
     * Loads the red-packet rewarded video; a valid result passes msg on as the ad code for the
     * type 1 check-in, and an invalid one finishes.
     */
    private void loadRewardAd() {
        AdManager.loadRewardedVideo(activityRef.get(), new VideoAdConfig().setLabel("checkin_RP_reward").setLoaded(false),
                new VideoEventListener() {

                    @Override
                    public void onVideoShow() {
                        AdCacheUtil.loadFeedAd(activityRef.get(), feedKey);
                    }

                    @Override
                    public void onVideoSkip() {
                        ListenerUtils.registerCallback(this);
                    }

                    @Override
                    public void onResponse(boolean valid, String msg) {
                        if (valid) {
                            checkInWithAd(msg);
                        } else {
                            finish();
                        }
                    }
                });
    }

    /**
     * Adds ad fields only when an ad code is present: adcode, adtype 4 and the try count for type
     * 4. Otherwise only checkinType 1 is sent.
     */
    private void checkInWithAd(String msg) {
        String adCode = msg;
        String title = "codeId:" + adCode;

        RequestBuilder builder = RequestBuilder.post(ApiUrls.getWebServiceUrl(), "Home/Checkin")
                .addParam("checkinType", 1);

        if (!TextUtils.isEmpty(adCode)) {
            builder.addParam("adcode", adCode);
            builder.addParam("adtype", 4);
            builder.addParam("tadc", AdHelper.getAdTryCount(4));
        }

        builder.execute(new RequestBuilder.ResponseListener<JSONObject>(JSONObject.class) {
            @Override
            public void onModel(JSONObject jsonObject) {
                if (null != jsonObject) {
                    int coin = jsonObject.optInt("coin");

                    reportCoins(CheckInActivity.this, coin, "签到成功");

                    Activity activity = activityRef.get();
                    CheckinPopActivity.start(activity, new RewardPopupConfig()
                            .setRewardCount(coin)
                            .setAdCode(feedKey)
                            .setCoinDesc(String.format("%d≈%.2f元",
                                    UserCenterViewModel.getInstance().getCoin(),
                                    UserCenterViewModel.getInstance().getCash()))
                            .setNoCache(true));
                } else {
                    ToastUtil.showText(getApplicationContext(), "签到失败，请稍后再试");
                }
                // Reached for both a present and a null model, so the window closes after any
                // reply; the popup is started first and outlives it.
                finish();
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showText(
                        getApplicationContext(),
                        TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg);
                finish();
            }
        });
    }

    /**
     * Argument order matters: tag is the server reward code, adCode the video slot and coinCode
     * the feed slot for the result popup.
     */
    private static void showVideoAdFor(CheckInActivity activity, String tag, String adCode, String coinCode) {
        activity.showRewardAd(tag, adCode, coinCode);
    }

    /**
     * Runs only when the list has exactly 7 entries, and fills the labels for days 1, 2, 4, 5 and
     * 6 from indices 0, 1, 3, 4 and 5; the day 3 and day 7 labels keep their layout text.
     */
    private void updateCoinLabels() {
        if (checkInData.getCheckinCoinList() != null
                && checkInData.getCheckinCoinList().size() == 7) {
            setTextViewText(R.id.tv_day1_coin,
                    String.valueOf(checkInData.getCheckinCoinList().get(0)));
            setTextViewText(R.id.tv_day2_coin,
                    String.valueOf(checkInData.getCheckinCoinList().get(1)));
            setTextViewText(R.id.tv_day4_coin,
                    String.valueOf(checkInData.getCheckinCoinList().get(3)));
            setTextViewText(R.id.tv_day5_coin,
                    String.valueOf(checkInData.getCheckinCoinList().get(4)));
            setTextViewText(R.id.tv_day6_coin,
                    String.valueOf(checkInData.getCheckinCoinList().get(5)));
        }
    }

    private void refreshDays(int days) {
        if (checkInData == null) {
            return;
        }

        updateCoinLabels();

        updateDayStates(days);
    }

    /**
     * Updates only the first min(days, 7) cells. Example: days 3 with 2 check-ins left makes days
     * 1 and 2 gray "claimed" and day 3 green with its count and a looping Lottie animation; with 0
     * left all three are gray. Days 0 changes nothing.
     */
    private void updateDayStates(int days) {
        boolean isToday = checkInData.getCheckinRemain() == 0;
        int maxDays = days > dayStateViews.length ? dayStateViews.length : days;
        for (int i = 0; i < maxDays; i++) {
            int d = i + 1;
            boolean isWeek = d == 7;
            TextView stateTv = dayStateViews[i];
            if (d == days && !isToday) {
                stateTv.setBackgroundResource(isWeek ? R.drawable.ten_green_big : R.drawable.tian_green_bottom);
                stateTv.setText("可领" + checkInData.getCheckinRemain() + "次");
                LottieAnimationView lottieAnimationView = dayLottieViews[i];
                lottieAnimationView.setVisibility(View.VISIBLE);
                lottieAnimationView.playAnimation();
                lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE);
            } else {
                // Day 3 and day 7 cells use their own gray backgrounds; all others use the dark
                // one.
                dayBgViews[i].setBackgroundResource(d == 3 ? R.drawable.five_gray : isWeek ? R.drawable.ten_gray : R.drawable.tian_dark);
                stateTv.setBackgroundResource(isWeek ? R.drawable.ten_gray_big : R.drawable.tian_gray_bottom);
                stateTv.setText("已领取");
            }
        }
    }

    private void updateCountdown() {
        if (!canCheckIn()) {
            checkInInfoTv.setVisibility(View.VISIBLE);
            // 不可签到
            if (checkInData.getCheckinRemain() == 0) {
                checkInInfoTv.setText("明日再来吧");
            } else {
                checkInInfoTv.setText("距离下次签到：" + TimeFormatter
                        .getInstance(getApplicationContext())
                        .formatDuration(checkInData.getCheckinCountdown()));
                // Cancelled before replacing it, so refreshes never leave two timers writing to
                // the same text.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                countDownTimer = new CountDownTimer(checkInData.getCheckinCountdown() * 1000,
                        1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        checkInInfoTv.setText("距离下次签到：" + TimeFormatter
                                .getInstance(getApplicationContext())
                                .formatDuration((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Zeroing the countdown makes canCheckIn true when check-ins remain, so
                        // the refresh redraws the window as checkable.
                        checkInData.setCheckinCountdown(0);
                        refreshCheckInView();
                    }
                };
                countDownTimer.start();
            }
        } else {
            // 可签到
            checkInInfoTv.setVisibility(View.GONE);
        }
    }

    /**
     * Hidden when the config says normal check-in is off. With the red-packet button shown, it
     * becomes a plain text link (2 dp margin) only while check-in is possible. Without it, it is
     * the main image button (18 dp margin, text cleared), pulsing when checkable.
     */
    private void updateNormalButton() {
        if (!checkInData.isIscheckin()) {
            normalBtn.setVisibility(View.GONE);
        } else {
            if (displayRpBtn) {
                if (!canCheckIn()) {
                    normalBtn.setVisibility(View.GONE);
                } else {
                    normalBtn.setBackground(null);
                    if (checkInData.getCheckinFromGeneral() > 0) {
                        normalBtn.setText("普通签到(" + checkInData.getCheckinFromGeneral() + "金币)");
                    } else {
                        normalBtn.setText("普通签到");
                    }
                    normalBtn.setVisibility(View.VISIBLE);

                    RelativeLayout.LayoutParams layoutParams =
                            (RelativeLayout.LayoutParams) normalBtn.getLayoutParams();
                    layoutParams.topMargin = ScreenUtils2.dp2px(this, 2);
                    normalBtn.setLayoutParams(layoutParams);
                }
            } else {
                if (!canCheckIn()) {
                    normalBtn.setBackgroundResource(R.drawable.sign_more_btn);
                } else {
                    animScaleIn(normalBtn);
                    normalBtn.setBackgroundResource(R.drawable.normal_btn);
                }
                RelativeLayout.LayoutParams layoutParams =
                        (RelativeLayout.LayoutParams) normalBtn.getLayoutParams();
                layoutParams.topMargin = ScreenUtils2.dp2px(this, 18);
                normalBtn.setLayoutParams(layoutParams);

                normalBtn.setVisibility(View.VISIBLE);
                normalBtn.setText(null);
            }

            QfqFunctionUtil.setClickEvent(normalBtn, this::doNormalCheckIn);
        }
    }

    /**
     * True only with data present, no countdown running and at least one check-in left; for
     * example countdown 0 with 2 left gives true, while countdown 30 or 0 left gives false.
     */
    public boolean canCheckIn() {
        return checkInData != null && checkInData.getCheckinCountdown() == 0
                && checkInData.getCheckinRemain() > 0;
    }

    private void onCloseClick(View v) {
        if (handler != null) {
            // Clearing every callback also stops the ticker and the pending auto check-in before
            // the window closes.
            handler.removeCallbacksAndMessages(null);
        }
        sendStatistics(0, "关闭按钮点击");
        finish();
    }

    /**
     * Finishes without checking in when check-in is unavailable; otherwise it cancels the auto
     * check-in so the red-packet flow starts only once, then starts it.
     */
    private void onRedPacketClick(View v) {
        if (!canCheckIn()) {
            finish();
            return;
        }

        if (autoCheckInRunnable != null) {
            handler.removeCallbacks(autoCheckInRunnable);
        }

        if (canCheckIn()) {
            sendStatistics(0, "红包签到点击");
            requestRedPacket();
        } else {
            sendStatistics(0, "赚取更多金币点击");
            finish();
        }
    }

    /**
     * Runs 5 s after a refresh when auto check-in is enabled; if check-in is not possible it only
     * records statistics and leaves the window open.
     */
    private void onAutoCheckIn() {
        // Both the countdown and the remaining count are checked here.
        if (canCheckIn()) {
            sendStatistics(0, "红包签到点击");
            requestRedPacket();
        } else {
            sendStatistics(0, "赚取更多金币点击");
        }
    }

    /**
     * Builds a line from a random 6-letter name (a to z), a number from 100 to 998, and an amount,
     * colours the amount, then re-posts itself after 2 to 5 s.
     */
    private void showRandomReward() {
        Random random = new Random();
        // 生成随机字母部分（6个字母）
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            char randomChar = (char) (Math.random() * 26 + 'a');
            sb.append(randomChar);
        }
        String name = sb.toString();

        // 生成随机数字部分（3位数字）
        int number = random.nextInt(899) + 100;

        // 生成随机金额
        String[] amounts = new String[]{"6", "5.25", "4.12", "3.88", "2.16", "2.24", "1.88", "1"};
        // i is 0 to 99, so the buckets hold 16, 8, 9, 9, 20, 9, 10 and 19 values for amounts 0 to
        // 7 in order.
        int i = random.nextInt(100);
        String amt;
        if (i <= 15) {
            amt = amounts[0];
        } else if (i <= 23.75) {
            amt = amounts[1];
        } else if (i <= 32.5) {
            amt = amounts[2];
        } else if (i <= 41.25) {
            amt = amounts[3];
        } else if (i <= 61.25) {
            amt = amounts[4];
        } else if (i <= 70) {
            amt = amounts[5];
        } else if (i <= 80) {
            amt = amounts[6];
        } else {
            amt = amounts[7];
        }

        String info = "趣友" + name + number + " 获得" + amt + "元红包";

        SpannableStringBuilder spannableString = new SpannableStringBuilder(info);
        // The amount starts at index 14: two prefix characters, 6 letters, 3 digits and the three
        // characters of the space and the following word.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")), 14, (amt.length() + 14), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        broadcastTv.setText(spannableString);

        randomDelay = random.nextInt(4) + 2; // 2~5秒之间

        if (feedRunnable != null) {
            // Removing the previous runnable keeps only one ticker chain pending.
            handler.removeCallbacks(feedRunnable); // 防止重复
        }

        feedRunnable = this::showRandomReward;
        handler.postDelayed(feedRunnable, randomDelay * 1000);
    }
}
