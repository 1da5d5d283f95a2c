/*
 * Shows the check-in reward result page. It loads the check-in rule from NewcomerManager, shows
 * the reward amount and the user's coin balance, and offers one action button: a doubling action
 * when a multiplier was passed, otherwise a dismiss. For doubling, a fullscreen or rewarded video
 * is cached first unless the rule's dialog flag is set. A click then plays that video, or skips
 * it, before requestMultiple sends the code to the server. The back key is swallowed, so the page
 * closes only through the delayed close icon, the action button or the request callbacks.
 */
package app.checkin.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.feed.FeedAdView;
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
import sdk.api.VideoAdModule;

import app.util5.RequestBuilder;
import app.util5.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到结果
 */
public class CheckinResultActivity extends BaseActivity {

    /**
     * Loaded in initPage and read by reportCheckin, so it must be set before any click can be
     * handled.
     */
    private CheckinState checkinInfo;

    /**
     * 返回
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        checkinInfo = NewcomerManager.getInstance().getRule();
        // Without a rule the page has nothing to show or report, so it closes at once.
        if (checkinInfo == null) {
            finish();
            return;
        }
        final boolean dialogShown = checkinInfo.isDialogShown();
        boolean fullscreen = checkinInfo.isFullscreen();
        // The same slot id is used to cache the video and to play it, so playback finds the ad
        // cached for this page.
        final String multipleSlotId = fullscreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
        int rewardCount = getIntent().getIntExtra("rewardCount", 0);
        int multiple = getIntent().getIntExtra("multiple", 0);
        final String multipleCode = getIntent().getStringExtra("multipleCode");

        findAndSetText(R.id.tv_title, "获得奖励");

        String money;
        String unit;
        // Amounts up to 10000 are shown as coins. Larger ones are divided by 10000 and shown as 元
        // with one decimal: 25000 becomes "2.5" 元, while exactly 10000 stays "10000" 金币.
        if (rewardCount <= 10000) {
            money = String.format(Locale.getDefault(), "%d", rewardCount);
            unit = "金币";
        } else {
            float value = rewardCount / 10000.0f;
            money = String.format(Locale.getDefault(), "%.1f", value);
            unit = "元";
        }
        findAndSetText(R.id.tv_money, money);
        findAndSetText(R.id.tv_unit, unit);

        int coinCount = ServiceManager.getUserModule().getCoinCount();
        double cashValue = ServiceManager.getUserModule().getBalance();
        findAndSetText(R.id.tv_desc, String.format("%d≈%.2f元", coinCount, cashValue));

        if (multiple > 0) {
            TextView multipleView = findViewById(R.id.tv_multiple);
            // The label shows multiple + 1, so an extra value of 1 is shown as "x2倍".
            multipleView.setText(String.format("x%d倍", multiple + 1));
            multipleView.setVisibility(View.VISIBLE);

            // The video is cached only when a click will play it; with dialogShown the click skips
            // the video.
            if (!dialogShown) {
                if (fullscreen) {
                    ServiceManager.getAdCacheModule().cacheVideo(selfRef.get(), multipleSlotId);
                } else {
                    ServiceManager.getAdCacheModule().cacheReward(selfRef.get(), multipleSlotId);
                }
            }
        }

        final ImageView actionView = findViewById(R.id.btn_action);
        actionView.setImageResource(multiple > 0 ? R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei : R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        // The handler receives the values read here, so a click uses the intent and rule as they
        // were when the page opened.
        QfqFunctionUtil.setClickEvent(actionView, () -> onActionClick(multiple, dialogShown, multipleCode, fullscreen, multipleSlotId, rewardCount));

        if (!NewcomerManager.getInstance().getAdRule().multipleFeedDisabled) {
            ((FeedAdView) findViewById(R.id.qfq_feed)).setAdCode("checkin_multiple_feed");
        }

        final ImageView closeView = findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(closeView, this::closeWindow);
        // The close icon appears only after one second.
        handler.postDelayed(() -> closeView.setVisibility(View.VISIBLE), 1000);
    }

    /**
     * 点击签到处理
     *
     * @param multiple      奖励倍数
     * @param multipleCode  倍数编码
     * @param fullscreen    是否是全屏广告
     */
    private void onActionClick(int multiple, boolean dialogShown, String multipleCode, boolean fullscreen, String multipleSlotId, int rewardCount) {
        if (multiple > 0) {

            // When dialogShown is set, the doubling request is sent at once; only the result feed
            // ad is cached beforehand.
            if (dialogShown) {
                if (!NewcomerManager.getInstance().getAdRule().resultFeedDisabled) {
                    ServiceManager.getAdCacheModule().cacheFeed(selfRef.get(), "checkin_result_feed");
                }
                requestMultiple(multipleCode);
            } else {
                final VideoAdModule videoAdModule = ServiceManager.getVideoAdModule();
                // The video uses the same fullscreen flag and slot id as the cache call. A true
                // response sends the doubling request; a false one only shows a toast and leaves
                // the page open.
                videoAdModule.stopVideo(new AdRequest(selfRef.get()).setFullScreen(fullscreen).setScene(multipleSlotId), new AdResponseCallbacks.VideoCallback() {
                    @Override
                    public void onVideoShow(String sdkTag) {
                        if (!NewcomerManager.getInstance().getAdRule().resultFeedDisabled) {
                            ServiceManager.getAdCacheModule().cacheFeed(selfRef.get(), "checkin_result_feed");
                        }
                    }

                    @Override
                    public void onResponse(boolean result, String msg) {
                        if (result) {
                            requestMultipleFor(CheckinResultActivity.this, multipleCode);
                        } else {
                            ToastHelper.showShortToast("无效视频, 请稍后再试");
                        }
                    }
                });
            }

            // The doubling click is reported right away, before the video or the request has a
            // result.
            reportCheckin(rewardCount, "普通签到-翻倍奖励点击");
        } else {
            // Without a multiplier the button only dismisses: it reports, schedules the next
            // check-in and closes.
            reportCheckin(0, "普通签到-继续赚钱");
            recordClose();
            finish();
        }
    }

    /**
     * 查看翻倍
     */
    private void requestMultiple(final String code) {
        // Posts the multiplier code to "Charge/MultipleDo"; the reply's "coin" field decides
        // success.
        final RequestBuilder request = RequestBuilder.createPlain(ServiceManager.getAdModule().getAdName(), "Charge/MultipleDo").putParam("code", code);
        final NetworkModule.RequestCallback<JSONObject> callback = new NetworkModule.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onError(String msg) {
                ToastHelper.showShortToast(msg);

                closeAfterFailure(CheckinResultActivity.this);
            }

            @Override
            public void onSuccess(JSONObject response) {
                // A null reply counts as 0 coins and takes the failure branch.
                int toastCount = response != null ? response.optInt("coin") : 0;

                if (toastCount > 0) {
                    String countText;
                    String unit;
                    // Same split as on this page: 10000 stays "10000" 金币, while 15000 becomes
                    // "1.5" 元 on the reward result page.
                    if (toastCount > 10000) {
                        countText = String.format(Locale.getDefault(), "%.1f", toastCount / 10000f);
                        unit = "元";
                    } else {
                        countText = String.format(Locale.getDefault(), "%d", toastCount);
                        unit = "金币";
                    }
                    NewcomerRewardResultActivity.launch(selfRef.get(), countText, unit);
                } else {
                    ToastHelper.showShortToast("奖励失败, 请稍后再试");

                    closeAfterFailure(CheckinResultActivity.this);
                }
            }

            @Override
            public void onFinish(boolean success) {
                // Closes this page when the request reports completion, whether it succeeded or
                // not; on success the reward page launched above is shown instead.
                finish();
            }
        };
        request.send(callback);
    }

    /**
     * Static entry used from the video callback to run the private request on the given page.
     */
    public static void requestMultipleFor(CheckinResultActivity page, String code) {
        page.requestMultiple(code);
    }

    private void closeWindow() {
        recordClose();
        finish();
    }

    /**
     * 记录统计
     * @param addCash   获得的金币数
     * @param scene     记录的场景
     */
    private void reportCheckin(int addCash, String scene) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinInfo.checkinTimes)
                .params("continuous_checkin_days", checkinInfo.continuousDays)
                .params("account_coins", ServiceManager.getUserModule().getCoinCount())
                .params("windows_type", checkinInfo.canCheckIn() ? "可签到" : "不可签到");
        // A zero amount is left out of the event, as with the dismiss click.
        if (addCash != 0) {
            statistics.params("checkin_goldearned_number", addCash);
        }

        // An empty scene is left out of the event.
        if (!QfqStringUtil.isStringEmpty(scene)) {
            statistics.params("checkin_event", scene);
        }
        statistics.send();
    }

    // 关闭
    public static void closeAfterFailure(CheckinResultActivity page) {
        // Only schedules the next check-in; closing the page is left to the request's onFinish.
        page.recordClose();
    }


    private void recordClose() {
        // Called when the page closes without doubling or after a failure, so the next check-in is
        // scheduled in those cases only.
        NewcomerManager.getInstance().scheduleNextCheckIn();
    }

    /**
     * 返回键监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the page cannot be left without choosing an action or using the
        // close icon.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The extra keys must match those read in initPage; a missing multiplier reads as 0 and makes
     * the button a plain dismiss.
     */
    public static void start(Activity activity, int gold, int multiple, String multipleCode) {
        Intent intent = new Intent(activity, CheckinResultActivity.class).putExtra("rewardCount", gold);
        activity.startActivity(intent.putExtra("multiple", multiple)
                .putExtra("multipleCode", multipleCode));
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every view id this page looks up, including the feed view and
        // the delayed close icon.
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }
}
