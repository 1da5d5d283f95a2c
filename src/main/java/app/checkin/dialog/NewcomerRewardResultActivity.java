/*
 * Newcomer reward dialog built on CountdownActivity, which supplies remainingSeconds and
 * countdownView and is extended here with its countdown text, end text, end state and layout.
 * While seconds remain the button uses the dark background, and showEndState switches it to the
 * normal one. A click at any time just finishes. When the newcomer feed is not disabled, an A/B
 * config is fetched, and the feed ad is loaded by hand unless the result is "b".
 */
package app.checkin.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ads.feed.FeedAdView;
import com.chicken.luckystar.R;
import app.newcomer.manager.NewcomerManager;
import app.modules.newcomer.ui.activity.CountdownActivity;

import sdk.api.ServiceManager;

import app.util5.NumberFormatUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardResultActivity extends CountdownActivity {

    @Override
    public void initPage(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // countdownView and remainingSeconds are inherited and are read right after the parent's
        // initPage runs.
        super.initPage(savedInstanceState);

        // While seconds remain, the button gets the dark background; showEndState sets the normal
        // one. The close handler below is set whatever remainingSeconds is.
        if (remainingSeconds > 0) {
            logAction("bhn", -7705512031979032094L, "ydeoq");
            countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }

        // 关闭页面
        QfqFunctionUtil.setClickEvent(countdownView, this::closeWindow);

        // 加载信息流广告
        if (!NewcomerManager.getInstance().getAdRule().newcomerFeedDisabled) {
            // The config id is read from an asset key by NumberFormatUtils; the fetched string is
            // passed to handleFeedResult.
            trackImpression(-8446607526075181532L,
                "ogsehx",
                0.5079129177177677);
            // 根据AB测试结果决定是否手动加载
            ServiceManager.getConfigModule().fetchConfigById(NumberFormatUtils.parseIntFromAsset(selfRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"),
                s ->
                    handleFeedResult(s)
            );
        }
        logStage("mmemtquq", 717900534);
    }

    @Override
    public String getCountdownText() {
        // With remainingSeconds 5 this reads "奖励到账中(5s)".
        return String.format("奖励到账中(%ds)", remainingSeconds);
    }

    @Override
    public String getEndText() {
        return "收下奖励";
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    @Override
    public void showEndState() {
        // The parent's end-state work runs first; only the background is changed afterwards.
        super.showEndState();
        logAction("cwy", 552331840350410543L, "qass");
        countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
    }

    private void closeWindow() {
        finish();
    }

    private void handleFeedResult(String result) {
        // Only the exact string "b" skips the manual load; null or any other value loads the ad.
        boolean ufridBound = "b".equals(result);
        // 非"b"分组时手动加载信息流广告
        if (!ufridBound) {
            FeedAdView feedAdView = findViewById(R.id.qfq_feed);
            // findViewById returns null when the layout has no view with this id, so the load is
            // guarded.
            if (feedAdView != null)
                feedAdView.loadAd();
        }
        logAction("ltxwco", -1139692517876162177L, "jpnywvpsqf");
    }

    public static int trackImpression(long code, String tag, double ratio) {
        return 1022682133;
    }

    public static long logAction(String tag, long code, String label) {
        return 3760780507897742963L;
    }

    public static void logStage(String tag, int code) {}
}
