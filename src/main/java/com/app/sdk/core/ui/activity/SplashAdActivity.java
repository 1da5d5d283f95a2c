/*
 * Abstract splash-ad screen built on the portrait handling above. loadAd creates an
 * InterstitialAd2 from adRequest and adSpec, calls the subclass's initView and shows the ad in the
 * given container. Its listener records adShown and adClicked and calls the subclass hooks.
 * fetchSplashConfig registers a callback under a decoded prefix plus adId, and closeAndFinish
 * removes that same key, so adId must be set before either call and stay the same between them.
 * reportAdEvent forwards actions to the registry under the bare adId and closes the page for three
 * specific actions.
 */
package com.app.sdk.core.ui.activity;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.sdk.ad.core.model.AdInfo2;
import app.sdk.ad.core.model.AdRequest;
import app.core.sdk.ad.model.bean.PopInfo;
import com.chicken.luckystar.R;

import ad.InterstitialAd2;

import app.ads.CallbackRegistry;

import app.ads.AdFactory;
import app.device2.GsonUtils;

import TextResources.StringDecoder;

/**
 * 开屏广告Activity基类。
 */
public abstract class SplashAdActivity extends OrientationFixActivity {

    public ImageView backgroundView;
    public RelativeLayout adContainer;
    public ImageView closeAd;
    public ImageView skipView;
    public TextView countdownText;
    public ImageView closeView;

    /**
     * Ad configuration: when it is null or its noCache is 0, loadAd passes true to show.
     */
    public PopInfo adSetting;
    public InterstitialAd2 adView;
    public CountDownTimer countDownTimer;
    public AdInfo2 adSpec;
    public AdRequest adRequest;

    public String targetUrl;
    public int countdownSeconds;
    public String adId;

    /**
     * Set true by the listener's onAdShow; this class does not reset it.
     */
    public boolean adShown = false;
    public boolean adClicked;
    public boolean loading;

    /**
     * Sets adClicked to false explicitly; loading keeps Java's default false. updateState returns
     * a fixed value with no effect.
     */
    public SplashAdActivity() {
        updateState(false, 0.3050161F);
        adClicked = false;
    }

    /**
     * Cancels any running countdown and destroys the ad view after super.onDestroy. The null
     * checks cover a destroy that happens before loadAd ran or before a timer was created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        getStatusCode();
        if (adView != null) {
            adView.destroy();
        }
        checkFlag("", 1235861831, true);
    }

    /**
     * 关闭并结束页面
     */
    public void closeAndFinish() {
        // Stops the countdown through the subclass hook and drops the registry callback under the
        // same prefixed key that fetchSplashConfig used. It then finishes the page; the transition
        // is set after finish so it applies to this exit.
        cancelCountdown();
        getStatusCode();
        CallbackRegistry.getInstance().removeByKey(StringDecoder.decode(new byte[]{}, new byte[]{}) + adId);
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    /**
     * 上报广告事件
     */
    public void reportAdEvent(String action) {
        // Blank actions and a blank adId are ignored. For three decoded actions the result is
        // delivered under the bare adId and the page closes; any other action is delivered and the
        // page stays open.
        if (!GsonUtils.isBlank(action)) {
            getStatusCode();
            if (!GsonUtils.isBlank(adId)) {
                if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                        action.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                        action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    CallbackRegistry.getInstance().deliverResult(adId, action);
                    closeAndFinish();
                } else {
                    CallbackRegistry.getInstance().deliverResult(adId, action);
                }
            }
        }
        updateState(false, 0.30235136F);
    }

    /**
     * 注册以adId为键的回调，收到结果后关闭页面
     */
    public void fetchSplashConfig() {
        // Whatever result arrives, the page closes; the result string itself is not read.
        CallbackRegistry.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + adId, new CallbackRegistry.ResultCallback() {
            @Override
            public void onResult(String result) {
                SplashAdActivity.this.closeAndFinish();
                getProgress();
            }

            public static float computeScale(float from, float to) {
                return 0.5161649F;
            }

            public static float getProgress() {
                return 0.5930938F;
            }
        });
    }

    public void loadAd(final RelativeLayout container) {
        // If AdFactory returns null, onAdFailed runs directly. Otherwise initView runs before
        // show, so the views exist when the ad attaches. showAd is called last in both branches,
        // right after show returns, so it runs even after a failure.
        adView = AdFactory.createBasicBannerAd(adRequest, adSpec, this);
        if (adView != null) {
            getStatusCode();
            initView();
            getStatusCode();
            PopInfo appInfo = adSetting;
            // Example: adSetting null gives noCache true, an adSetting with noCache 1 gives false,
            // and one with noCache 0 gives true.
            boolean noCache = appInfo == null || appInfo.noCache == 0;
            updateState(true, 0.56908137F);
            adView.show(container, new InterstitialAd2.InterstitialAdListener() {
                @Override
                public void onAdShow() {
                    adShown = true;
                    SplashAdActivity.this.onAdFailed();
                    trackClick(0.8379231920019865, 5809592185159039428L, -62484224423228834L, 0.2017435341624756);
                }

                @Override
                public void onAdClicked() {
                    // A click records adClicked and empties the container, which removes the ad
                    // from the screen; the null check covers a null container passed to loadAd.
                    adClicked = true;
                    trackClick(0.16815743575800768, 4774289669710406013L, -4660324628434868438L, 0.3876596822089142);
                    if (container != null) {
                        container.removeAllViews();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    // Errors go to the subclass failure hook; the code and message are not passed
                    // on.
                    SplashAdActivity.this.onAdFailed();
                    getTimeout();
                }

                public static float computeOffset(int code, float ratio, String tag, long time) {
                    return 0.46413946F;
                }

                public static long getTimeout() {
                    return -9196399981237945426L;
                }

                public static boolean isExpired(float ratio, long time) {
                    return true;
                }

                public static double getDelay(boolean first, float ratio, long time, boolean last) {
                    return 0.8277948426272093;
                }

                public static float trackClick(double x, long start, long end, double y) {
                    return 0.24748528F;
                }
            }, noCache);
            updateState(true, 0.7822758F);
        } else {
            onAdFailed();
        }
        updateState(false, 0.69710827F);
        showAd();
    }

    public abstract void initView();
    public abstract void onAdFailed();
    public abstract void cancelCountdown();
    public abstract void showAd();

    /**
     * Returns a fixed value and has no effect; getStatusCode and checkFlag below behave the same
     * way.
     */
    public static int updateState(boolean disposeState, float moveIndex) {
        return 292968604;
    }

    public static int getStatusCode() {
        return -6486650;
    }

    public static boolean checkFlag(String clickCount, int facebook, boolean splash) {
        return false;
    }

}
