package app.splash.ad;

import android.app.Activity;
import android.view.ViewGroup;

import ad.InterstitialAd2;
import app.request.AdRequest;
import callback.AdResponseCallbacks;
import model.MoneyBoxInfo;
import sdk.api.ServiceManager;

/**
 * The feed ad a web page asks for over itself (see SlotAdView), loaded as a feed ad through the
 * ad module.
 */
public class InteractionAdView extends SlotAdView<InterstitialAd2.InterstitialAdListener> {

    public InteractionAdView(Activity activity, MoneyBoxInfo config) {
        super(activity, config, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void load(AdRequest request) {
        ServiceManager.getVideoAdModule().setVideoListener(request,
                new AdResponseCallbacks.FeedAdListener() {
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
                    public void onError(int code, String message) {
                        if (listener != null) {
                            listener.onError(code, message);
                        }
                    }
                });
    }
}
