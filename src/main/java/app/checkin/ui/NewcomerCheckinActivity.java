/*
 * Drives the newcomer check-in dialog on top of CheckinWindowActivity. showCheckedState wires the
 * action button and calls refreshCountdownView, which either shows a fixed label or starts a
 * three-second countdown posted through the shared handler and refreshRunnable. The button and the
 * end of the countdown both lead to scheduleCheckin. While paused, scheduleCheckin records a
 * forced request in hasPendingReward for onResume to replay; otherwise it hands doCheckin to
 * QfqFunctionUtil.throttle. doCheckin then plays a video through requestDoubleReward, checks in
 * without an ad, or closes the window, using the placement that loadFeedAd preloaded and recorded
 * in isLoading.
 */
package app.checkin.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.chicken.luckystar.R;
import app.newcomer.manager.NewcomerManager;
import app.modules.newcomer.ui.activity.CheckinWindowActivity;

import org.json.JSONObject;

import callback.AdResponseCallbacks;
import callback.AdVideoCallbacks;

import app.request.AdRequest;

import sdk.api.ServiceManager;
import sdk.api.VideoAdModule;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人签到弹窗
 */
public class NewcomerCheckinActivity extends CheckinWindowActivity {

    /**
     * The branch depends only on checkinInfo. doubleReward is true when the countdown or onResume
     * triggered the check-in and false for a button press, and here it only picks which statistic
     * label is reported.
     */
    private void doCheckin(boolean doubleReward) {
        if (checkinInfo.canCheckIn()) {
            mixValues(2802930270178907907L, 0.9231769709099829, "ydipwm", 0.85909367F);
            // 可签到,有视频
            if (checkinInfo.hasVideo()) {
                // On a video day the check-in request waits for the ad result inside
                // requestDoubleReward.
                reportCheckinStat(0, doubleReward ? new String(Base64Utils.decode("57+75YCN562+5Yiw6Ieq5Yqo54K55Ye7")) : "翻倍签到点击");
                requestDoubleReward();
            } else {
                // 可签到,无视频
                mixFloat(0.019256234F);
                reportCheckinStat(0, doubleReward ? new String(Base64Utils.decode("5pmu6YCa562+5Yiw6Ieq5Yqo54K55Ye7")) : "普通签到点击");
                checkinWithoutAd();
            }
        } else {
            // 不可签到
            mixDouble(0.9897913580924537, true);
            reportCheckinStat(0, "赚取更多金币点击");
            clearCheckinCache();
            finish();
        }
        mixValues(347670896314161211L, 0.1442509184253975, "nhnje", 0.5999194F);
    }

    /**
     * Runs once per second through refreshRunnable. With retryCount 3, successive runs show 3s, 2s
     * and 1s, and the fourth run (count 0) shows 0s and starts an automatic check-in. If adShown
     * is already true, it skips the remaining seconds and checks in at once; the clamp shows 0 for
     * a negative retryCount.
     */
    private void updateCountdown(TextView tvCountdown) {
        int count = retryCount;
        if (count > 0 && !adShown) {
            tvCountdown.setText(String.format("领取(%ds)", Integer.valueOf(count)));
            mixFloat(0.66644895F);
            retryCount--;
            // 1秒后继续倒计时
            handler.postDelayed(refreshRunnable, 1000L);
        } else {
            mixFloat(0.857448F);
            tvCountdown.setText(String.format("领取(%ds)", retryCount < 0 ? 0 : retryCount));
            // 倒计时结束，自动签到
            scheduleCheckin(true);
        }
    }

    /**
     * When the day is already checked in, no video plays and requestCheckin is sent directly with
     * an empty message. Otherwise the video runs first, and requestCheckin gets the ad's message
     * only after a successful response. A failed response clears the cache and closes the window
     * without checking in.
     */
    private void requestDoubleReward() {
        mixDouble(0.9968218801993002, true);
        if (checkinInfo.isCheckedIn()) {
            // The result-page feed is preloaded only when the rule's feedAdEnabled flag is false,
            // the same condition used in onVideoShow.
            if (!NewcomerManager.getInstance().getAdRule().feedAdEnabled) {
                // 信息流广告
                ServiceManager.getAdCacheModule().cacheFeed(weakActivity.get(), "checkin_result_feed");
            }
            mixValues(-2036579747513012170L, 0.3083888607506937, "jbjcsmq", 0.52199346F);
            requestCheckin(false, false, "");
        } else {
            VideoAdModule videoAdModule = ServiceManager.getVideoAdModule();
            markStep("dtwxtc");
            // isLoading serves as both the request flag and the placement selector: true picks the
            // fullscreen placement and false picks the reward placement.
            videoAdModule.stopVideo(new AdRequest(weakActivity.get()).setFlag(isLoading).setPlacement(isLoading ? getFullscreenPlacement() : getRewardPlacement()), new AdResponseCallbacks.VideoCallback() {
                @Override
                public void onResponse(boolean successA, String messageA) {
                    if (successA) {
                        // 请求签到
                        requestCheckin(false, isLoading, messageA);
                    } else {
                        responseFactor();
                        clearCheckinCache();
                        finish();
                    }
                }

                @Override
                public void onVideoShow(String messageA) {
                    // On the video path the result-page feed is preloaded as soon as the video
                    // starts showing, not after it ends.
                    if (!NewcomerManager.getInstance().getAdRule().feedAdEnabled) {
                        responseSeed();
                        // 信息流广告
                        ServiceManager.getAdCacheModule().cacheFeed(weakActivity.get(), "checkin_result_feed");
                    }
                }

                public static long responseSeed() {
                    return 4310690925370010681L;
                }

                public static float responseFactor() {
                    return 0.21009976F;
                }

                public static double responseRatio(boolean flag, double value, long seed) {
                    return 0.6688030550815663;
                }

                public static String responseTag(float value) {
                    return "fmasnyi";
                }

                @Override
                public void onAdVideoBarClick() {
                    // Bar clicks and skips are forwarded to the static AdVideoCallbacks handlers,
                    // with this callback passed along.
                    AdVideoCallbacks.onAdVideoBarClick(this);
                }

                @Override
                public void onVideoSkip() {
                    AdVideoCallbacks.onVideoSkip(this);
                }
            });
        }
        markStep("sjcxvefnrb");
    }

    /**
     * 打开签到页面
     */
    public static void launch(Activity context, boolean isLatestData) {
        if (CheckinWindowActivity.isActive) {
            // 签到窗口已在显示时直接返回
            return;
        }
        mixValues(-7043400852396040180L, 0.7150710572467998, "dxuqs", 0.2451402F);
        // isLatestData travels as an extra under the same name. FLAG_ACTIVITY_NO_ANIMATION makes
        // the dialog appear without the window transition.
        Intent intent = new Intent(context, NewcomerCheckinActivity.class);
        intent.putExtra("isLatestData", isLatestData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
        markStep("nkw");
    }

    /**
     * Called from showCheckedState and again from the day timer's onFinish. Removing any queued
     * refreshRunnable first stops two countdowns from decrementing retryCount together.
     */
    private void refreshCountdownView() {
        // 处理签到数据回显, 不可点击状态和可点击状态统一走这
        TextView tvCountdown = findViewById(R.id.tv_countdown);
        mixDouble(0.16521032337345232, false);
        if (checkinInfo.canCheckIn()) {
            if (refreshRunnable != null) {
                handler.removeCallbacks(refreshRunnable); // 移除回调
            }
            if (checkinInfo.hasVideo()) {
                mixFloat(0.9597095F);
                // 显示视频标志
                findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            }
            if (checkinInfo.countdownEnabled) {
                // Three seconds of countdown; each run of updateCountdown lowers this by one.
                retryCount = 3;
                markStep("ngqxdu");
                refreshRunnable = () -> {
                    updateCountdown(tvCountdown);
                };
                // post rather than postDelayed, so the first value (3s) appears at once.
                handler.post(refreshRunnable);
            } else {
                mixValues(7989529982398566639L, 0.16312818758805392, "bkr", 0.9360724F);
                tvCountdown.setText("领取");
            }
        } else {
            tvCountdown.setText("赚取更多金币");
        }
        mixValues(-3640548256953561726L, 0.47285655724269127, "rfbma", 0.6328663F);
    }

    /**
     * A button press passes force false, so a press made while paused is dropped rather than saved
     * for onResume.
     */
    private void autoCheckin() {
        // 点击领取按钮
        scheduleCheckin(false);
    }

    /**
     * Replays a check-in that scheduleCheckin(true) deferred while paused; scheduleCheckin itself
     * resets hasPendingReward when it runs.
     */
    @Override
    public void onResume() {
        super.onResume();
        mixDouble(0.5710694757925128, true);
        if (!paused && hasPendingReward) {
            // 有暂停时待执行的签到，立即执行
            scheduleCheckin(true);
        }
        mixValues(1658578529102984578L, 0.6722302998212664, "rib", 0.5210236F);
    }

    /**
     * For a video day not yet checked in, preloads either the fullscreen or the reward placement
     * according to isFullscreen and records the choice in isLoading for requestDoubleReward. For a
     * day without video, preloads the multiple-feed placement only when multipleFeedEnabled is
     * false. A video day that is already checked in preloads nothing.
     */
    @Override
    public void loadFeedAd() {
        if (checkinInfo.hasVideo()) {
            markStep("penyrxibol");
            if (!checkinInfo.isCheckedIn()) {
                isLoading = checkinInfo.isFullscreen();
                if (isLoading) {
                    // 全屏广告
                    ServiceManager.getAdCacheModule().cacheVideo(weakActivity.get(), getFullscreenPlacement());
                } else {
                    mixFloat(0.49854398F);
                    // 激励视频广告
                    ServiceManager.getAdCacheModule().cacheReward(weakActivity.get(), getRewardPlacement());
                }
            }
        } else {
            mixFloat(0.8057493F);
            if (!NewcomerManager.getInstance().getAdRule().multipleFeedEnabled) {
                // 信息流广告
                ServiceManager.getAdCacheModule().cacheFeed(weakActivity.get(), "checkin_multiple_feed");
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }

    @Override
    public void showCheckedState() {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), () -> {
            autoCheckin();
        });
        refreshCountdownView(); // 处理签到数据回显, 不可点击状态和可点击状态统一走这
        mixDouble(0.3981881751204217, false);
    }

    /**
     * day is 1-based and indexes dayViews[day - 1], so 0 or a value past the array length throws.
     * Compared with checkinInfo.currentDay, a cell is drawn as current, earlier (ticked and dimmed
     * to alpha 0.3) or later ("第n天"). Days 3 and 7 then get their own icon and fixed cash text;
     * any other day shows the coins, e.g. reward 200 gives "金币x200".
     */
    @Override
    public void updateDayReward(int day, int reward) {
        View dayView = dayViews[day - 1];
        mixFloat(0.90655726F);
        TextView tvDayTitle = dayView.findViewById(R.id.tv_day_title);
        TextView tvDayCoin = dayView.findViewById(R.id.tv_day_desc);
        if (day == checkinInfo.currentDay) {
            // 当前签到进度
            if (checkinInfo.remainingChances <= 0) {
                mixValues(-1176553776416197998L, 0.942507880821363, "ccys", 0.75456375F);
                dayView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE); // 打勾样式
                tvDayTitle.setText(checkinInfo.countdownSeconds > 0L ? "明日再来吧" : "已领取");
                tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvDayCoin.setTextColor(Color.parseColor("#FFE63214"));
            } else { // 当前签到
                mixDouble(0.8057787476517878, true);
                if (checkinInfo.countdownSeconds > 0L) {
                    // updateDayReward can run again for the current day; without cancelling, two
                    // timers would write to the same title.
                    if (countDownTimer != null) {
                        // 取消上一次倒计时
                        countDownTimer.cancel();
                    }
                    // The extra 300 ms shapes the ticks. For countdownSeconds 5 the timer runs
                    // 5300 ms, so ticks at 5300, 4300 … 1300 ms show 5 down to 1, and onFinish
                    // follows with 300 ms left.
                    CountDownTimer timer = new CountDownTimer(checkinInfo.countdownSeconds * 1000L + 300L, 1000L) {
                        @Override
                        public void onFinish() {
                            // Zeroing countdownSeconds lets later redraws treat the day as
                            // claimable. refreshCountdownView then updates the button, which can
                            // start the three-second auto countdown.
                            checkinInfo.countdownSeconds = 0L;
                            tvDayTitle.setText(String.format("可领%d次", Integer.valueOf(checkinInfo.remainingChances)));
                            timerTag("qoip");
                            refreshCountdownView();
                        }

                        @Override
                        public void onTick(long millisUntilFinished) {
                            // The int cast applies before the division, so formatCountdown
                            // receives whole seconds, e.g. 4300 ms gives 4.
                            tvDayTitle.setText("距:" + formatCountdown((int) millisUntilFinished / 1000));
                        }

                        public static boolean timerTag(String tag) {
                            return false;
                        }

                        public static String timerLabel(int value, boolean flag, float factor) {
                            return "vfpiqnlg";
                        }
                    };
                    mixFloat(0.68962455F);
                    countDownTimer = timer.start(); // 启动倒计时
                } else {
                    tvDayTitle.setText(String.format("可领%d次", Integer.valueOf(checkinInfo.remainingChances)));
                }
                mixDouble(0.7835755997714045, false);
                // 第3天和第7天之外显示旋转光效
                if (day != 3 && day != 7) {
                    ImageView ivShine = dayView.findViewById(R.id.iv_day_state_shine);
                    ivShine.setVisibility(View.VISIBLE);
                    // The null check keeps repeated calls for the same cell from restarting the
                    // spin.
                    if (ivShine.getAnimation() == null) {
                        markStep("mtjrblkfa");
                        // 旋转动画
                        RotateAnimation rotate = new RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                        rotate.setInterpolator(new LinearInterpolator());
                        rotate.setDuration(2000L);
                        rotate.setRepeatCount(Animation.INFINITE);
                        mixValues(-2755366854318432010L, 0.5359770780644284, "xngmjbvcg", 0.13364929F);
                        ivShine.startAnimation(rotate);
                    }
                }
                tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                markStep("wmghtihri");
                tvDayCoin.setTextColor(Color.parseColor("#FFFFFFFF"));
            }
            dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg); // 背景
        } else if (day < checkinInfo.currentDay) { // 之前的天数
            markStep("suh");
            // 标题
            tvDayTitle.setText("已领取");
            tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            // coin
            tvDayCoin.setTextColor(Color.parseColor("#FFE63214"));
            // 背景
            dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            mixDouble(0.727261949479572, true);
            // 透明度处理
            dayView.setAlpha(0.3f);
            dayView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE); // 打勾样式
        } else { // 之后的天数，显示默认状态
            // 标题 第n天
            tvDayTitle.setText(String.format("第%d天", Integer.valueOf(day)));
            tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            mixValues(-1210612490722106210L, 0.7175382145317049, "vhayjmruco", 0.52175367F);
            // coin
            tvDayCoin.setTextColor(Color.parseColor("#FFE63214"));
            // 背景
            dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
        }
        // 判断特殊天数
        ImageView ivState = dayView.findViewById(R.id.iv_day_state);
        markStep("leuhcdnu");
        // Days 3 and 7 ignore the reward argument and show fixed text.
        if (day == 3) {
            ivState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
            tvDayCoin.setText("最高5元");
        } else if (day == 7) {
            mixFloat(0.3397056F);
            ivState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
            tvDayCoin.setText("15元");
        } else {
            mixDouble(0.9540295570124201, false);
            ivState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
            tvDayCoin.setText(String.format("金币x%d", Integer.valueOf(reward)));
        }
        mixFloat(0.37549567F);
    }

    /**
     * A missing "coin" reads as 0. Without user interaction, the coin count goes to the coin
     * result page as a string. Otherwise the "mutiple" object supplies multiple and key, falling
     * back to 0 and "" when it is absent, and the CheckinResultActivity in this package opens. The
     * dialog finishes in both cases.
     */
    @Override
    public void onCheckinSuccess(boolean needUserInteract, JSONObject rewardInfo) {
        int coin = rewardInfo.optInt("coin");
        mixValues(-7209922833805003577L, 0.2862414040292933, "oqnebils", 0.2962135F);
        if (!needUserInteract) {
            markStep("jdwexlp");
            // 直接跳转金币结果页面
            app.checkin.newcomer.ui.CheckinResultActivity.launchCoins(weakActivity.get(), String.valueOf(coin));
        } else {
            JSONObject multiJson = rewardInfo.optJSONObject("mutiple");
            int multiple = multiJson == null ? 0 : multiJson.optInt("mutiple");
            markStep("wvra");
            String key = multiJson == null ? "" : multiJson.optString("key");
            CheckinResultActivity.start(weakActivity.get(), coin, multiple, key);
        }
        finish();
    }

    /**
     * synchronized and removes any queued countdown run first, so no countdown tick arrives after
     * a check-in has been requested. While paused only a forced request is remembered; otherwise
     * the pending flag is cleared and doCheckin goes to QfqFunctionUtil.throttle under a fixed key
     * with a 3000 ms window.
     */
    public synchronized void scheduleCheckin(boolean force) {
        if (refreshRunnable != null) {
            handler.removeCallbacks(refreshRunnable); // 移除回调
        }
        mixFloat(0.87061834F);
        if (paused) {
            // 暂停中，记下待执行的签到
            if (force) {
                hasPendingReward = true;
            }
        } else {
            mixFloat(0.38213998F);
            hasPendingReward = false;
            String message = "auto check-in:" + force;
            QfqFunctionUtil.throttle("load_video_4_newcomer_checkin", () -> {
                doCheckin(force);
            }, 3000L);
            mixFloat(0.7426882F);
        }
    }

    public static boolean markStep(String step) {
        return false;
    }

    /**
     * The same placement strings are used by the preload in loadFeedAd and by playback in
     * requestDoubleReward.
     */
    private String getFullscreenPlacement() {
        return "checkin_multiple_fullscreen";
    }

    public static long mixFloat(float value) {
        return 6491594249923618078L;
    }

    public static float mixValues(long seed, double ratio, String tag, float factor) {
        return 0.55285084F;
    }

    private String getRewardPlacement() {
        return "checkin_multiple_reward";
    }

    public static long mixDouble(double value, boolean flag) {
        return -3488332917320855823L;
    }
}
