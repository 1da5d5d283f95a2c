package app.splash.ad;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ad.SplashAd2;
import app.request.AdRequest;
import callback.AdResponseCallbacks;
import model.MoneyBoxInfo;
import sdk.api.ServiceManager;

/**
 * The banner ad a web page asks for over itself: a view placed at the page's slot position that,
 * once added to the page, loads the slot's ad code through the ad module and reports the ad's
 * events to the listener set with setListen.
 */
public class BannerAdView extends FrameLayout {

    private final Activity activity;
    private final MoneyBoxInfo config;
    private SplashAd2.SplashAdListener listener;
    private boolean loaded;

    public BannerAdView(Activity activity, MoneyBoxInfo config) {
        super(activity);
        this.activity = activity;
        this.config = config;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = config.x;
        params.topMargin = config.y;
        setLayoutParams(params);
    }

    public void setListen(SplashAd2.SplashAdListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded) {
            return;
        }
        loaded = true;
        ServiceManager.getVideoAdModule().showVideo(new AdRequest(activity, this).setCode(config.adCode),
                new AdResponseCallbacks.BannerCallback() {
                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        if (listener != null) {
                            listener.onAdClose();
                        }
                    }

                    @Override
                    public void onAdSkipped() {
                        if (listener != null) {
                            listener.onAdSkipped();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (listener != null) {
                            listener.onError(code, message);
                        }
                    }
                });
    }
}
