package app.splash.ad;

import android.app.Activity;
import android.view.ViewGroup;

import ad.SplashAd2;
import app.request.AdRequest;
import callback.AdResponseCallbacks;
import model.MoneyBoxInfo;
import sdk.api.ServiceManager;

/**
 * The banner ad a web page asks for over itself (see SlotAdView), loaded through the ad module.
 */
public class BannerAdView extends SlotAdView<SplashAd2.SplashAdListener> {

    public BannerAdView(Activity activity, MoneyBoxInfo config) {
        super(activity, config, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void load(AdRequest request) {
        ServiceManager.getVideoAdModule().showVideo(request,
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
