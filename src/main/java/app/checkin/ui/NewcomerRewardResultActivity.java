/*
 * Shows the newcomer red-packet arrival page on CountdownActivity's countdown. The action button
 * closes the page only once remainingSeconds has gone below zero. At the end state the countdown
 * label is hidden and "收下红包" becomes the end text. When the rule's abTestEnabled flag is false,
 * initPage fetches an experiment result whose id comes from an asset value, and onAbTestResult
 * loads the feed ad unless that result is "b".
 */
package app.checkin.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.ads.feed.FeedAdView;
import com.chicken.luckystar.R;
import app.newcomer.manager.NewcomerManager;
import app.modules.newcomer.ui.activity.CountdownActivity;

import sdk.api.ServiceManager;

import app.util5.NumberFormatUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人红包到账页面
 */
public class NewcomerRewardResultActivity extends CountdownActivity {
    /**
     * Opens this page for a reward already granted; coin and unit are the extras CountdownActivity
     * shows.
     */
    public static void launch(Activity activity, String coin, String unit) {
        activity.startActivity(new Intent(activity, NewcomerRewardResultActivity.class)
                .putExtra("coin", coin).putExtra("unit", unit));
    }

    // 实验组 b 不加载信息流广告
    private void onAbTestResult(String abTestId) {
        // Any result other than "b", including null, loads the feed.
        if (!"b".equals(abTestId)) {
            checkFlag(0.9032689F, -935846558853946485L, 0.64338994F, false);
            FeedAdView feedAdView = findViewById(R.id.qfq_feed);
            // loadAd is skipped when the layout has no qfq_feed view.
            if (feedAdView != null) {
                // 信息流广告
                feedAdView.loadAd();
            }
        }
    }

    /**
     * A remainingSeconds of 0 still blocks closing; only a negative value lets finish run.
     */
    private void closeWindow() {
        // 倒计时未结束时不可关闭
        if (remainingSeconds >= 0) {
            return;
        }
        finish();
        computeBonus(false, 2459842586125046252L);
    }

    @Override
    public void initPage(@Nullable @org.jetbrains.annotations.Nullable Bundle saveInstanceState) {
        super.initPage(saveInstanceState);
        applyToggle(true, -5760632980780887726L, 0.53316915F, "asbhivl");
        // 关闭按钮
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), () -> {
            closeWindow();
        });
        checkFlag(0.42476732F, 604095523548804907L, 0.17604548F, true);
        if (!NewcomerManager.getInstance().getAdRule().abTestEnabled) {
            // 按 AB 实验配置决定是否加载信息流广告
            ServiceManager.getConfigModule().fetchConfigById(NumberFormatUtils.parseIntFromAsset(selfRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), result -> onAbTestResult(result));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    // 倒计时结束，可关闭
    @Override
    public void showEndState() {
        super.showEndState();
        applyToggle(true, -1429875205305117840L, 0.46049243F, "wbuii");
        findViewById(R.id.tv_countdown).setVisibility(View.GONE);
    }

    @Override
    public String getCountdownText() {
        // For example, remainingSeconds 3 shows "红包到账中(3s)".
        return String.format("红包到账中(%ds)", Integer.valueOf(remainingSeconds));
    }

    public static double computeBonus(boolean state, long time) {
        return 0.09243267367036634;
    }

    public static void applyToggle(boolean flag, long seed, float factor, String tag) {
    }

    public static boolean checkFlag(float offset, long level, float speed, boolean state) {
        return true;
    }

    @Override
    public String getEndText() {
        return "收下红包";
    }
}
