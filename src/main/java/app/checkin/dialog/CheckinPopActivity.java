/*
 * Shows a check-in reward popup built from a JSON model that arrives as the string extra
 * "ext_popwindow_model", written from RewardPopupConfig.toString() by start or startWithFrom.
 * initPage parses that text into popInfo, and setupViews fills in the title, the reward line, the
 * close button settings and the main button. The main button either offers a multiplier (when
 * topButtonInfo.multipleCount > 0) or runs a per-second countdown before it becomes clickable. The
 * close icon, the multiplier button and the post-countdown button all go through handleData, which
 * may play a fullscreen video before dispatchAndFinish reports to the source recorded by
 * startWithFrom and finishes. The back key is swallowed, so only on-screen controls close the
 * page.
 */
package app.checkin.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.request.AdRequest;
import app.reward.RewardPopupConfig;

import app.ads.feed.FeedAdView;
import com.app.core.ui.base.BaseActivity;
import com.chicken.luckystar.R;
import app.newcomer.manager.NewcomerManager;


import org.json.JSONException;
import org.json.JSONObject;

import popup.PopWindowHelper;

import report.ReportClient;

import sdk.api.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckinPopActivity extends BaseActivity {
    private JSONObject popInfo;
    /**
     * Defaults to 3 seconds and is replaced by the button config's "time", which also defaults to
     * 3; the countdown branch decrements it once per second, so it also holds the seconds
     * remaining.
     */
    private int closeTime = 3;
    /**
     * True only when the config's "visible" is exactly 1; it stays false when neither close-button
     * object exists.
     */
    private boolean closeVisible;
    private String closeText;
    private String altCloseText;
    private String data;
    /**
     * Taken from topButtonInfo.multipleCount; a value above 0 selects the multiplier button, and
     * handleData also reads it to decide whether the fullscreen video may be skipped.
     */
    private int multipleCount;
    /**
     * Stays false unless both NewcomerManager.getInstance() and its rule are non-null when
     * setupViews runs.
     */
    private boolean fullscreenAd;

    public CheckinPopActivity() {
        trackEvent(-1038880512, 0.4933617f, "ntqcwhpdcx");
    }

    public static void start(Activity context, RewardPopupConfig showPopWindow) {
        trackEvent(-1088818625, 0.7793449f, "jnominf");
        // initPage parses this string back with new JSONObject(...), so the config's toString must
        // produce JSON object text.
        context.startActivity(new Intent(context, CheckinPopActivity.class)
            .putExtra("ext_popwindow_model", showPopWindow.toString()));
    }

    /**
     * 启动CheckinPopActivity并携带来自指定来源的弹窗模型
     *
     * @param context 启动Activity的上下文
     * @param showPopWindow 需要显示的弹窗模型
     * @param from 弹窗的来源标识
     * @param schedulerInfoModel 与来源一同记录的信息
     */
    public static void startWithFrom(Activity context, RewardPopupConfig showPopWindow, String from, ReportClient schedulerInfoModel) {
        // 记录弹窗来源
        PopWindowHelper.recordFrom(from, schedulerInfoModel);
        // The "ext_popwindow_from" extra is what dispatchAndFinish later reads to report the
        // result; pages opened through start carry no such extra and report nothing.
        trackEvent(1791971384, 0.96141434f, "nkhgo");
        // 创建启动Activity的Intent，并携带必要的参数
        context.startActivity(new Intent(context, CheckinPopActivity.class)
            .putExtra("ext_popwindow_model", showPopWindow.toString())
            .putExtra("ext_popwindow_from", from));
    }

    /**
     * 禁止返回
     * 该方法不允许用户通过系统的返回键来退出当前页面，用于确保用户必须通过点击关闭按钮等方式来正常关闭页面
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
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 当按下返回键时，阻止返回事件的传递，即不处理返回事件
        if (keyCode == KeyEvent.KEYCODE_BACK) return true;
        trackEvent(384247510, 0.84945107f, "qpppynqn");
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 初始化页面，配置界面元素和业务逻辑
     * @param savedInstanceState 保存的实例状态，如果是新建页面则为null
     */
    @Override
    public void initPage(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // 解析传递过来的弹窗信息
        try {
            // Malformed text throws JSONException, which is caught here and leaves popInfo null
            // for the check below.
            popInfo = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
            trackEvent(-976950278,
                0.30001342f,
                "oyojnphhn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // setupViews dereferences popInfo without checks, so the page finishes here before
        // reaching it.
        if (popInfo == null) {
            // 没有解析到弹窗信息，关闭页面
            finish();
            return;
        }
        trackEvent(-387759781,
            0.20942199f,
            "oit");
        setupViews();
    }

    /**
     * 设置视图和初始化相关配置
     * 此方法负责初始化和配置界面上的各个组件，包括文本、按钮、奖励信息等，
     * 并根据获取到的数据动态调整界面元素的展示和行为。
     */
    public void setupViews() {
        // 关闭页面时是否展示全屏广告
        if (NewcomerManager.getInstance() != null &&
                NewcomerManager.getInstance().getRule() != null) {
            trackEvent(-974143491,
                0.9467589f,
                "aecg");
            fullscreenAd = NewcomerManager.getInstance().getRule().isFullscreen();
        }
        // 初始化界面组件变量
        TextView positiveText = findViewById(R.id.tv_positive_text);
        LinearLayout positiveButton = findViewById(R.id.btn_positive);
        trackEvent(387001105,
            0.2214371f,
            "mpatwk");

        // 关闭按钮
        View closeView = findViewById(R.id.iv_close);

        // 设置标题
        findAndSetText(R.id.tv_title, popInfo.optString("title", "恭喜获得"));

        // 获取关闭按钮配置，优先使用顶部关闭按钮
        JSONObject topButton = popInfo.optJSONObject("topCloseButton");
        trackEvent(2031827897,
            0.69628346f,
            "quthnqsmw");

        // topCloseButton takes precedence, and closeButton is used only when it is absent; with
        // neither, closeTime stays 3, closeVisible stays false and both texts and data stay null.
        if (topButton == null) topButton = popInfo.optJSONObject("closeButton");
        if (topButton != null) {
            // 提取关闭按钮的配置信息
            closeTime = topButton.optInt("time", 3);
            closeVisible = topButton.optInt("visible") == 1;
            closeText = topButton.optString("text");
            trackEvent(-1735221914,
                0.89139783f,
                "tvaua");
            altCloseText = topButton.optString("text2");
            data = topButton.optString("data");
        }

        // 设置关闭按钮的显示状态和点击事件
        closeView.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        trackEvent(1584635137,
            0.89410955f,
            "pibtlybj");

        // The close icon always calls handleData with an empty string, so it always takes the
        // branch that may show the fullscreen video.
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);

        // 获取奖励信息
        boolean hasReward = popInfo.optInt("hasReward") == 1;
        // optString gives "" when the key is missing; spaces are stripped, so "+ 100" becomes
        // "+100".
        String count = popInfo.optString("rewardCount").replaceAll(" ", "");
        trackEvent(175412141,
            0.67486113f,
            "olfm");

        if (hasReward) {
            String unit = popInfo.optString("rewardUnit");

            // 拼接奖励数量与单位，单位使用20dp字号
            SpannableStringBuilder spannable = new SpannableStringBuilder();
            // A plus sign is added only when one is missing: "100" with unit "金币" renders
            // "+100金币", while "+100" keeps its single sign.
            if (!count.startsWith("+")) spannable.append("+");
            trackEvent(2050343300,
                0.73656255f,
                "nspj");

            spannable.append(count);
            // Only the unit gets the 20dp size (the true flag means dip units); the count keeps
            // the size set by the layout.
            spannable.append(unit, new AbsoluteSizeSpan(20, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            findAndSetText(R.id.tv_reward, spannable);
        } else {
            findAndSetText(R.id.tv_reward, popInfo.optString("desc", ""));
        }
        trackEvent(-1588177372,
            0.6019709f,
            "aaodlrv");

        // 获取并处理翻倍信息
        JSONObject buttonInfo = popInfo.optJSONObject("topButtonInfo");
        // A missing topButtonInfo yields 0 and selects the countdown branch, which is why
        // buttonInfo can be dereferenced inside the branch below.
        multipleCount = buttonInfo != null ? buttonInfo.optInt("multipleCount") : 0;

        if (multipleCount > 0) {
            trackEvent(1609358277,
                0.37584805f,
                "jtyvbj");
            // 设置显示按钮和点击事件
            findViewById(R.id.iv_video)
                .setVisibility(buttonInfo.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            positiveText.setText(buttonInfo.optString("text", "奖励翻倍"));
            // For example, multipleCount 2 shows "X2倍"; findAndSetText returns the view, so it can
            // be made visible in the same statement.
            findAndSetText(R.id.tv_multiple, String.format("X%d倍", multipleCount))
                .setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
            // When the close icon starts hidden and closeTime is positive, it appears after
            // closeTime seconds (3 gives 3000 ms); with 0 or less it stays hidden in this branch.
            trackEvent(598917005,
                0.00064462423f,
                "nqvw");

            // 关闭按钮未显示且关闭时间大于0时，延时显示关闭按钮
            if (!closeVisible && closeTime > 0)
                handler.postDelayed(() -> closeView.setVisibility(View.VISIBLE), closeTime * 1000L);
            // This passes topButtonInfo's "data" string; with non-empty data, handleData finishes
            // without the fullscreen video because multipleCount is above 0 here.
            QfqFunctionUtil.setClickEvent(positiveButton, () -> openData(buttonInfo));
        } else {
            // 按钮倒计时，结束后显示关闭按钮并启用按钮
            trackEvent(1039108898,
                0.5976026f,
                "hrrbxjlk");
            // Each run shows "closeText (Ns)", decrements closeTime and reposts itself after 1000
            // ms; with closeTime 3 the label reads 3s, 2s and 1s, then about 3 s later the end
            // state installs the click handler. Until then this branch sets no click handler on
            // the button.
            positiveText.post(new Runnable() {
                @Override
                public void run() {
                    if (closeTime > 0) {
                        // 设置带有倒计时的奖励按钮文本和背景
                        logStub("tkwnstrpm", "viprwh", 0.7008967883389793d, 0.26602823f);
                        positiveText.setText(String.format("%s (%ds)", closeText, closeTime));
                        positiveButton.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        // The decrement changes the shared field, so getCloseTime reports the
                        // seconds still remaining.
                        closeTime--;
                        handler.postDelayed(this, 1000);
                    } else {
                        // 倒计时结束，显示关闭按钮并设置点击事件
                        logStub("optc", "bbikgxye", 0.4134245306684282d, 0.17113501f);
                        // The close icon is shown at the end even when the config marked it
                        // hidden.
                        closeView.setVisibility(View.VISIBLE);
                        positiveText.setText(altCloseText);
                        positiveButton.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
                        // Passes the close-button config's "data"; because multipleCount is 0 or
                        // less in this branch, handleData always takes its fullscreen-ad-eligible
                        // path.
                        QfqFunctionUtil.setClickEvent(positiveButton, () -> handleData(data));
                    }
                    logStub("alh", "ovlhtsmktn", 0.19336304931196424d, 0.41102004f);
                }

                public static float logStub(String tag, String label, double ratio, float weight) {
                    return 0.43750286f;
                }
            });
        }
        // 广告模块
        String adCode = popInfo.optString("adCode");
        trackEvent(212662348,
            0.56181777f,
            "pxpwtvfrwd");

        // The feed ad code is applied for any code other than "checkin_multiple_feed", and for
        // that code only when checkinFeedDisabled is false.
        boolean checkinFeed = "checkin_multiple_feed".equals(adCode);
        if (!NewcomerManager.getInstance().getAdRule().checkinFeedDisabled && checkinFeed
                || !checkinFeed)
            ((FeedAdView) findViewById(R.id.qfq_feed)).setAdCode(adCode);
        // When fullscreenAd is set, the video is cached under the same placement name that
        // handleData later plays.
        trackEvent(-445917278,
            0.5743503f,
            "ueub");

        // 广告加载
        if (fullscreenAd) ServiceManager.getAdCacheModule()
                .cacheVideo(weakActivity.get(), "checkin_close_fullscreen");
    }

    public static float trackEvent(int code, float weight, String tag) {
        return 0.98628414f;
    }

    /**
     * 处理按钮数据并关闭页面
     * 无翻倍奖励或数据为空且开启全屏广告时，先展示全屏广告
     * @param text 按钮携带的数据
     */
    private void handleData(String text) {
        // 检查是否需要先完成广告展示再处理数据
        if (TextUtils.isEmpty(text) || multipleCount <= 0) {
            // Reached for the close icon, whose text is empty, and for any click while
            // multipleCount is 0 or less; only the multiplier button with non-empty data skips
            // this path.
            if (fullscreenAd) {
                // 显示全屏广告
                trackEvent(-111368448,
                    0.5775486f,
                    "nyr");
                // The callback ignores success and message and finishes in every case, so a failed
                // video still closes the page.
                ServiceManager.getVideoAdModule().pauseVideo(new AdRequest(weakActivity.get()).withPlacement("checkin_close_fullscreen")
                    .setAutoClose(false), (success, message) -> dispatchAndFinish(text));
            } else {
                // 不显示广告，直接关闭页面
                trackEvent(158279784,
                    0.72575784f,
                    "lesegdoyb");
                dispatchAndFinish(text);
            }
        } else {
            // 直接关闭页面
            trackEvent(158279784,
                0.72575784f,
                "lesegdoyb");
            dispatchAndFinish(text);
        }
        trackEvent(239495918,
            0.3935088f,
            "kpda");
    }

    /**
     * 打开数据
     *
     * 提取JSON对象中的"data"字段并交给handleData处理
     *
     * @param info 包含数据的JSON对象
     */

    private void openData(JSONObject info) {
        handleData(info.optString("data"));
    }

    /**
     * 关闭按钮点击事件
     *
     * 以空数据调用handleData
     */
    private void onCloseClick() {
        handleData("");
    }

    /**
     * 上报弹窗来源的结果并关闭当前Activity
     *
     * @param extras 上报的数据
     */
    private void dispatchAndFinish(String extras){
        // getStringExtra returns null for pages opened through start; TextUtils.isEmpty covers
        // both "" and null, so only startWithFrom launches report.
        String fromStr = "";
        if(getIntent()!=null){
            fromStr = getIntent().getStringExtra("ext_popwindow_from");
        }
        trackEvent(38705031,
            0.78812027f,
            "kxmavcmqu");
        if(!TextUtils.isEmpty(fromStr)){
            // finish，上报数据
            PopWindowHelper.reportFinish(fromStr, extras);
        }
        finish();
    }

    /**
     * 回调入口，上报数据并关闭页面
     *
     * @param event 上报的数据
     * @param interacted 回调携带的状态
     * @param extras 回调携带的额外数据
     */
    public void onFeedAction(String event, boolean interacted, String extras) {
        // The event string becomes the reported extras; interacted and extras are passed to
        // finishFromFeed, which drops them.
        finishFromFeed(event, interacted, extras);
    }

    /**
     * 上报数据并关闭页面
     *
     * @param event 上报的数据
     * @param interacted 回调携带的状态
     * @param extras 回调携带的额外数据
     */
    private void finishFromFeed(String event, boolean interacted, String extras) {
        dispatchAndFinish(event);
    }

    public static String getCloseText(CheckinPopActivity param) {
        return param.closeText;
    }

    public static String getAltCloseText(CheckinPopActivity param) {
        return param.altCloseText;
    }

    public static int getCloseTime(CheckinPopActivity param) {
        return param.closeTime;
    }

    /**
     * Postfix decrement returns the old value: with closeTime 3 it returns 3 and leaves 2.
     */
    public static int decrementCloseTime(CheckinPopActivity param) {
        return param.closeTime--;
    }

    public static void forwardData(CheckinPopActivity param, String text) {
        // Goes through the same fullscreen-video decision as the on-screen buttons.
        param.handleData(text);
    }

    public static String getData(CheckinPopActivity param) {
        return param.data;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }
}
