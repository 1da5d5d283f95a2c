/*
 * Shows a check-in reward result page with a count and unit from the launch extras, plus the
 * user's coin count and cash balance. A countdown, read from an optional "countdown" extra, ticks
 * once per second on a posted Runnable. At zero it swaps the action button image, installs its
 * click handler and reveals the close icon, which simply clicks the action button. That handler
 * either plays a cached fullscreen video and then finishes, or finishes directly. finish is
 * overridden, so each close also schedules the next check-in through NewcomerManager.
 */
package app.checkin.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.request.AdRequest;

import app.ads.feed.FeedAdView;
import com.app.core.ui.base.BaseActivity;
import com.chicken.luckystar.R;
import app.newcomer.manager.NewcomerManager;


import sdk.api.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckinResultActivity extends BaseActivity {
    /**
     * Shared by initPage and the countdown Runnable; it counts down to 0, and reaching 0 triggers
     * the end state.
     */
    private int countdown;

    public static int getCountdown(CheckinResultActivity activity) {
        return activity.countdown;
    }

    public static int decrementCountdown(CheckinResultActivity activity) {
        // Postfix decrement: returns the value before it drops, for example 1 returns 1 and leaves
        // 0.
        return activity.countdown--;
    }

    /**
     * 启动界面方法
     * 该方法将奖励计数和单位信息传递给CheckinResultActivity，并启动该活动
     * 此方法用于在用户完成签到后展示奖励详情
     * @param context 启动Activity的上下文
     * @param rewardCount 奖励的数量，通常以字符串形式表示
     * @param rewardUnit 奖励的单位，如金币、积分等，以字符串形式表示
     */
    public static void launch(Activity context, String rewardCount, String rewardUnit) {
        logRatio(0.2454018337278);
        context.startActivity(new Intent(context, CheckinResultActivity.class)
                .putExtra("rewardCount", rewardCount)
                .putExtra("rewardUnit", rewardUnit));
    }

    public static void launchCoins(Activity context, String rewardCount) {
        // Same as launch with the unit fixed to "金币".
        launch(context, rewardCount, "金币");
        logStep(-1671795377, 4377684919528375284L, 0.12446493f);
    }

    /**
     * 禁止返回键功能
     * 该方法通过重写返回键事件，确保用户无法通过返回键关闭当前页面
     */
    @Override
    public void onBackPressed() {
        // 禁止返回
    }

    /**
     * 处理按键事件的方法
     * 此方法覆盖了Activity的onKeyDown方法，以定制特定按键的响应行为
     *
     * @param keyCode 按键代码，用于标识被按下的键
     * @param event 按键事件，包含按键的状态和其他相关信息
     * @return 返回一个boolean值，表示是否已处理该按键事件
     *         如果为true，则表示该事件已被处理，不再由系统继续处理
     *         如果为false，则表示该事件未处理，将由系统继续处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 当按下返回键时，阻止返回事件的传递，即不处理返回事件
        if (keyCode == KeyEvent.KEYCODE_BACK) return true;
        logFlag(0.4598569734068716, true);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 初始化页面数据
     * @param savedInstanceState 活动状态的保存信息，用于恢复活动状态
     */
    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // 获取签到结果数量
        String rewardCount = getIntent().getStringExtra("rewardCount");
        String rewardUnit = getIntent().getStringExtra("rewardUnit");
        logEvent("cayfcin", 0.6187464816860689);

        // 关闭页面时是否展示全屏广告
        boolean fullscreenAd = NewcomerManager.getInstance().getRule().isFullscreen();

        // 倒计时
        countdown = getIntent().getIntExtra("countdown", 1);

        // launch never adds a "countdown" extra, so countdown defaults to 1, giving a single
        // "红包到账中(1s)" tick before the end state.
        findAndSetText(R.id.tv_title, "获得奖励");
        findAndSetText(R.id.tv_money, rewardCount);
        findAndSetText(R.id.tv_unit, rewardUnit);
        logStep(1706346565, -5954257971793611430L, 0.6673178f);
        // With a coin count of 1200 and a balance of 0.123, this shows "1200≈0.12元"; %.2f rounds
        // the balance to two decimals.
        findAndSetText(R.id.tv_desc, String.format("%d≈%.2f元", ServiceManager.getUserModule().getCoinCount(), ServiceManager.getUserModule().getBalance()));

        ImageView btnAction = findViewById(R.id.btn_action);
        logStep(389773958, -3041798111002908925L, 0.44674343f);

        // With a countdown extra of 0 or less this block is skipped, so this method neither sets
        // the action button's click handler nor reveals the close icon.
        if (countdown > 0) {
            final TextView tvCountdown = findViewById(R.id.tv_countdown);
            tvCountdown.setVisibility(View.VISIBLE);
            tvCountdown.post(new Runnable() {
                private void closePage(boolean rewarded, String message) {
                    finish();
                }

                @Override
                public void run() {
                    // Trace with countdown 1: this shows "(1s)", drops the value to 0 and reposts,
                    // and 1000 ms later the else branch runs.
                    if (countdown > 0) {
                        logTick(1619312283295467644L, true, 596252987, true);
                        tvCountdown.setText(String.format("红包到账中(%ds)", countdown));
                        countdown--;
                        handler.postDelayed(this, 1000);
                    } else {
                        logTick(2114220226616540918L, true, 1205863725, false);
                        btnAction.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        QfqFunctionUtil.setClickEvent(btnAction, () -> {
                            // fullscreenAd was captured when initPage ran and does not change
                            // afterwards.
                            if (fullscreenAd) {
                                // 展示全屏广告，回调后关闭页面
                                traceTag();
                                // closePage ignores both callback values and finishes, so the page
                                // closes whether or not the video succeeded.
                                ServiceManager.getVideoAdModule().pauseVideo(new AdRequest(selfRef.get()).withPlacement("checkin_close_fullscreen")
                                        .setAutoClose(false), (rewarded, message) -> closePage(rewarded, message));
                            } else {
                                logTick(-2295985187941813139L, true, -1378908151, true);
                                finish();
                            }
                        });
                        traceTag();
                        tvCountdown.setVisibility(View.GONE);
                        // The close icon appears only here, together with the action button's
                        // click handler.
                        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }

                public static String logTick(long code, boolean first, int step, boolean second) {
                    return "yvo";
                }

                public static double defaultRatio() {
                    return 0.9282733528721947;
                }

                public static String traceTag() {
                    return "eghisus";
                }

                public void onDone(boolean rewarded, String message) {
                    closePage(rewarded, message);
                }
            });
        }

        logStep(456077574, -4769296941436634198L, 0.17728776f);
        // performClick runs whatever handler btnAction holds, so the close icon shares the same
        // video-then-finish logic.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> btnAction.performClick());

        // 信息流广告
        if (!NewcomerManager.getInstance().getAdRule().feedDisabled) {
            FeedAdView feedAdView = findViewById(R.id.qfq_feed);
            feedAdView.setAdCode("checkin_result_feed");
        }

        logStep(-1393339637, 495127575020830886L, 0.75036675f);
        // Caches the video under the placement name that the action button plays.
        if (fullscreenAd)
            ServiceManager.getAdCacheModule().cacheVideo(selfRef.get(),
                    "checkin_close_fullscreen");
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public void finish() {
        super.finish();
        logStep(1407608482, -3313974947476277782L, 0.87196016f);
        // Runs after super.finish on every call, including the direct finish and the one from
        // closePage after the video.
        NewcomerManager.getInstance().scheduleNextCheckIn();
    }

    public static double logEvent(String tag, double value) {
        return 0.9563537165741218;
    }

    public static double logRatio(double value) {
        return 0.5657363412064672;
    }

    public static long logStep(int code, long stamp, float weight) {
        return 6637105134081706666L;
    }

    public static void logScale(float scale) {}

    public static boolean logFlag(double value, boolean flag) {
        return true;
    }
}
