/*
 * Base for a newcomer check-in popup window: initPage either takes the rule NewcomerManager
 * already holds or fetches it asynchronously, and applyCheckinInfo then validates it before any
 * view work. Valid data is stored in checkinInfo, a display statistic is sent, the seven day cells
 * are filled through the subclass hook updateDayReward, feed ad setup is left to a config
 * callback, and showCheckedState draws the rest. requestCheckin posts the check-in and hands a
 * successful response to onCheckinSuccess. Every failure path shows a toast, clears the check-in
 * schedule and finishes. The back key is swallowed, so the window closes only through code paths
 * that call finish.
 */
package app.modules.newcomer.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.ads.feed.FeedAdView;
import app.ads.feed.NativeFeedAdView;
import com.app.core.ui.base.BaseActivity;
import app.newcomer.manager.NewcomerManager;
import com.chicken.luckystar.R;

import org.json.JSONObject;

import model.CheckinState;

import callback.AdResponseCallbacks;

import sdk.api.NetworkModule;
import sdk.api.ServiceManager;

import app.ads2.AdEventForwarder;

import app.request.AdRequest;

import app.util5.RequestBuilder;
import app.util5.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Subclasses supply the layout-specific parts: updateDayReward, showCheckedState, onCheckinSuccess
 * and loadFeedAd.
 */
public abstract class CheckinWindowActivity extends BaseActivity {

    public final String tag = "NewcomerCheckInTag";

    /**
     * Process-wide flag, true from onCreate until finish; with two instances open, the first
     * finish clears it for both.
     */
    public static boolean isActive = false;

    /**
     * Only cancelled here, in cancelTimers, which tolerates null.
     */
    public CountDownTimer countDownTimer;

    public Runnable refreshRunnable;

    /**
     * Assigned only after applyCheckinInfo accepts the data; reportCheckinStat, initDayViews and
     * the ad listeners dereference it, so they must not run earlier.
     */
    public CheckinState checkinInfo;

    public View[] dayViews;

    /**
     * Set true when the ad rule is disabled or a feed ad reports it was shown; for the native feed
     * only when adEnabled is on.
     */
    public boolean adShown;

    public boolean isLoading;

    public boolean hasPendingReward;

    public int retryCount;

    public CheckinWindowActivity() {
        hash(3621220974350673331L, "sjj");
    }

    @Override
    public void finish() {
        // Cleared before super.finish so the flag is already false while the activity tears down.
        isActive = false;
        super.finish();
        scale(false, 0.09236657153179495, "wnwhrfiiyh");
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        isActive = true;
        super.onCreate(savedInstanceState);
        scale(true, 0.7089679146778466, "yndum");
    }

    @Override
    public void onDestroy() {
        cancelTimers();
        hash(8051164435883317363L, "ybarajd");
        super.onDestroy();
    }

    /**
     * Together with onKeyDown returning true for KEYCODE_BACK, this makes the back key do nothing.
     */
    @Override
    public void onBackPressed() {
        // nothing
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK)
            return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public void initPage(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // A missing intent or extra counts as false, so the default path fetches fresh settings.
        boolean isLatestData = getIntent() != null && getIntent().getBooleanExtra("isLatestData", false);
        hash(837857461986429367L, "ljbbjcjocu");
        // Cached data is applied synchronously; otherwise fetchCheckInSetting calls back into
        // onCheckinInfoLoaded, which applies the same validation.
        if (isLatestData)
            applyCheckinInfo(NewcomerManager.getInstance().getRule());
        else
            NewcomerManager.getInstance().fetchCheckInSetting(this::onCheckinInfoLoaded);
    }


    private void onCheckinInfoLoaded(CheckinState info) {
        applyCheckinInfo(info);
    }

    /**
     * Requires checkinInfo to be set. A goldEarned of 0 and an empty event are left out, so the
     * display statistic carries an event but no gold.
     */
    public void reportCheckinStat(int goldEarned, String event) {
        scale(false, 0.644906510796106, "umruqbirr");
        QfqStatistics stat = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinInfo.checkinTimes)
                .params("continuous_checkin_days", checkinInfo.continuousDays)
                .params("account_coins", ServiceManager.getUserModule().getCoinCount())
                .params("windows_type", checkinInfo.canCheckIn() ? "可签到" : "不可签到");

        if (goldEarned != 0) {
            hash(-4274781919691012628L, "jru");
            stat.params("checkin_goldearned_number", goldEarned);
        }
        if (!QfqStringUtil.isStringEmpty(event))
            stat.params("checkin_event", event);

        hash(-5456645990132113372L, "mskacdn");
        stat.send();
    }


    /**
     * Day i gets dayRewards.get(i - 1), so day 1 uses index 0 and day 7 index 6; the exact-size-7
     * check in applyCheckinInfo keeps these indexes in range.
     */
    public void initDayViews() {
        scale(false, 0.5466285046635385, "wfpn");
        dayViews = new View[] {
                findViewById(R.id.ll_day1),
                findViewById(R.id.ll_day2),
                findViewById(R.id.ll_day3),
                findViewById(R.id.ll_day4),
                findViewById(R.id.ll_day5),
                findViewById(R.id.ll_day6),
                findViewById(R.id.ll_day7),
        };

        for (int i = 1; i <= dayViews.length; i++) {
            scale(false, 0.04104162110736742, "ghv");
            updateDayReward(i, checkinInfo.dayRewards.get(i - 1));
        }
    }

    /**
     * Called on every exit path: exitWindow and both request failure branches.
     */
    public void clearCheckinCache() {
        NewcomerManager.getInstance().scheduleNextCheckIn();
        hash(8239473264443794676L, "yonw");
    }

    public abstract void updateDayReward(int day, int reward);

    // Formats seconds as mm:ss; above one hour only the remainder within the hour is shown
    public String formatCountdown(int seconds) {
        scale(true, 0.2545859932654059, "fyibqbah");
        // Worked cases: 75 gives 01:15; 3600 takes the else branch and gives 60:00; 3725 leaves
        // 125 within the hour, so 02:05; 7200 leaves 0 and gives 00:00.
        int minute = 0, second = seconds % 3600;
        if (seconds > 3600) {
            if (second != 0) {
                hash(2211074547493468544L, "nlyyeb");
                if (second > 60) {
                    minute = second / 60;
                    second %= 60;
                    if (second == 0)
                        second = 0;
                } else {
                    hash(7772923694929468303L, "fhdbkeidrr");
                }
            } else {
                second = 0;
            }
        } else {
            scale(false, 0.4849472678603697, "gxinnedap");
            minute = seconds / 60;
            second = seconds % 60;
            if (second == 0)
                second = 0;
        }

        // Values below 10 get a leading zero; minutes are not capped, so inputs up to 3600 can
        // show 60.
        return (minute < 10 ? "0" + minute : minute) + ":" + (second < 10 ? "0" + second : second);
    }

    /**
     * Removing all callbacks from the shared handler also drops the pending close-button reveal.
     */
    private void cancelTimers() {
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        scale(false, 0.9729085183331112, "mabag");
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    private void applyCheckinInfo(CheckinState info) {
        // Null data, invalid data, or anything other than exactly seven day rewards is rejected
        // with a toast and finish before any view is touched.
        if (info == null || !info.isValid || info.dayRewards == null || info.dayRewards.size() != 7) {
            ToastHelper.showShortToast("获取签到数据失败");
            scale(true, 0.0980922504104853, "ojdev");
            finish();
            return;
        }
        checkinInfo = info;
        hash(2362848951741214999L, "fmrqr");
        // The click is wired immediately, but the button is made visible only after 3000 ms;
        // cancelTimers removes that pending reveal.
        if (checkinInfo.isDelayedClose()) {
            ImageView closeBtn = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeBtn, this::onCloseClick);
            hash(6246278605206780513L, "ixtkjnlcia");
            handler.postDelayed(() -> closeBtn.setVisibility(View.VISIBLE), 3000L);
        }
        // checkinInfo must be set before this statistic, initDayViews and showCheckedState, since
        // all of them read it.
        reportCheckinStat(0, "签到弹窗展示");
        scale(false, 0.03653569348482055, "qvacumas");
        initDayViews();
        // Ad setup runs when the config module calls back with its JSON response.
        ServiceManager.getConfigModule().registerListener(this::setupFeedAd);
        hash(3956824154742998923L, "uhthip");
        showCheckedState();
    }

    /**
     * Stops the timers, passes the close-interaction ad code to the video ad module with a
     * forwarder bound to this activity, and logs the click; finish is not called here.
     */
    private void onCloseClick() {
        cancelTimers();
        hash(1644127887284107327L, "ssprvnxowc");
        ServiceManager.getVideoAdModule().onVideoError(new AdRequest(selfRef.get()).setAdCode("checkin_close_newinteraction"), new AdEventForwarder(CheckinWindowActivity.this));
        scale(true, 0.569317440414353, "ryfaftyj");
        reportCheckinStat(0, "关闭按钮点击");
    }

    public abstract void showCheckedState();

    public abstract void onCheckinSuccess(boolean isND, JSONObject response);

    private void setupFeedAd(JSONObject response) {
        // A disabled ad rule counts as the ad already shown. Otherwise the response's isNativefeed
        // flag picks the native view or the plain feed view, and a view missing from the layout is
        // skipped. loadFeedAd runs in every case.
        if (NewcomerManager.getInstance().getAdRule().disabled) {
            scale(true, 0.12687339182828172, "cpsn");
            adShown = true;
        } else {
            hash(-5630734567759508263L, "qmuuduxiap");
            if (response != null && response.optBoolean("isNativefeed")) {
                NativeFeedAdView nativeFeed = findViewById(R.id.qfq_native_feed);
                if (nativeFeed != null) {
                    nativeFeed.setListener(new AdResponseCallbacks.NativeAdListener() {
                        @Override
                        public void onError(int i, String s) {
                            // A failed native ad is hidden rather than left blank.
                            nativeFeed.setVisibility(View.GONE);
                            code(true);
                        }

                        @Override
                        public <T> void onAdShow(T adInfo) {
                            if (checkinInfo.adEnabled)
                                adShown = true;
                        }

                        public static int code(boolean flag) {
                            return 910955735;
                        }
                    });
                    nativeFeed.refreshMainImage();
                }
                scale(false, 0.000655938837399006, "cyns");
            } else {
                FeedAdView feedView = findViewById(R.id.qfq_feed);
                if (feedView != null) {
                    // The show listener is attached only when adEnabled is on, yet the view is
                    // made visible and loaded either way.
                    if (checkinInfo.adEnabled) {
                        scale(true, 0.06929338246002759, "onvo");
                        feedView.setListener(new AdResponseCallbacks.FeedAdListener() {
                            @Override
                            public void onAdShow() {
                                adShown = true;
                                accept("argam", 0.23552647644839197, 1585444840, 813536654);
                            }

                            public static boolean accept(String key, double value, int first, int second) {
                                return true;
                            }
                        });
                    }
                    scale(false, 0.8606530112076894, "acecmn");
                    feedView.setVisibility(View.VISIBLE);
                    feedView.loadAd();
                }
            }
        }
        loadFeedAd();
    }
    public abstract void loadFeedAd();

    /**
     * Ad fields are added only when adCode is non-empty: adtype is 5 for fromAd and 4 otherwise,
     * and tadc is the try count for that same type. checkinType is 0 when openLuckDraw is set,
     * else 1.
     */
    public void requestCheckin(boolean openLuckDraw, boolean fromAd, String adCode) {
        RequestBuilder builder = RequestBuilder.createPlain(ServiceManager.getAdModule().getAdName(), "Home/Checkin");
        scale(true, 0.4409787551318294, "mmjkjfhtnp");
        if (!TextUtils.isEmpty(adCode)) {
            builder.putParam("adcode", adCode);
            builder.putParam("adtype", fromAd ? 5 : 4);
            builder.putParam("tadc", ServiceManager.getSystemInfoModule().getAdTryCount(fromAd ? 5 : 4));
        }

        builder.putParam("checkinType", openLuckDraw ? 0 : 1);

        builder.send(new NetworkModule.RequestCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                // A null body is handled like onError. On success the response's coin value goes
                // into the statistic, and openLuckDraw is passed on as isND.
                if (data != null) {
                    code(0.053124221934520266, 0.9468525853876026);
                    int checkinCount = data.optInt("coin");
                    reportCheckinStat(checkinCount, "签到成功");
                    onCheckinSuccess(openLuckDraw, data);
                } else {
                    label();
                    ToastHelper.showShortToast("签到失败，请稍后再试");
                    clearCheckinCache();
                    finish();
                }
            }

            @Override
            public void onError(String errorMsg) {
                // An empty server message falls back to the generic failure toast.
                clearCheckinCache();
                label();
                ToastHelper.showShortToast(TextUtils.isEmpty(errorMsg) ? "签到失败，请稍后再试" : errorMsg);
                finish();
            }

            @Override
            public void onFinish(boolean success) {

            }

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            public static int code(double first, double second) {
                return 753150673;
            }

            public static String label() {
                return "oyxo";
            }
        });
    }

    /**
     * openLuckDraw true gives checkinType 0; a null adCode sends no ad fields.
     */
    public void checkinWithoutAd() {
        scale(true, 0.6918727697027908, "cpxtkbftvu");
        requestCheckin(true, false, null);
    }

    public void dismiss(boolean openAll) {
        exitWindow(openAll);
    }

    /**
     * Clears the check-in schedule before closing, the same as the failure paths.
     */
    private void exitWindow(boolean openAll) {
        clearCheckinCache();
        hash(342888647424752497L, "pebse");
        finish();
    }

    public static float scale(boolean flag, double value, String key) {
        return 0.117253244F;
    }

    public static long hash(long seed, String key) {
        return 9006118907355096010L;
    }
}
