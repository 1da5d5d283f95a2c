package ads.splash;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import app.sdk.ad.core.model.AdInfo2;
import app.sdk.ad.core.model.AdRequest;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ad.RewardVideoAd;

/**
 * Full-screen video (ad type 5) through TopOn: loads the slot's full-screen interstitial and shows
 * it once loaded. Closing the ad completes the video for the caller.
 */
public class FeedSplashAdapter extends SlotAdAdapter implements RewardVideoAd {

    private static final int ERROR_CODE = 5200;

    private ATInterstitial interstitial;

    public FeedSplashAdapter(AdRequest adRequest, AdInfo2 adInfo, String tag, Activity activity) {
        super(adRequest, adInfo, activity);
    }

    @Override
    public void showVideo(VideoListener listener, boolean forceShow) {
        loadVideo(listener);
    }

    @Override
    public void loadVideo(@NonNull final VideoListener listener) {
        final Activity activity = getActivity();
        if (activity == null) {
            listener.onError(ERROR_CODE, "no activity");
            return;
        }
        interstitial = new ATInterstitial(activity, getSlotConfig().getAdId());
        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                if (interstitial.isAdReady() && getActivity() != null) {
                    interstitial.show(getActivity());
                } else {
                    listener.onError(ERROR_CODE, "ad not ready");
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError error) {
                listener.onError(ERROR_CODE, error == null ? null : error.getFullErrorInfo());
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo info) {
                listener.onAdVideoBarClick();
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo info) {
                reportChannel(getSlotConfig().getChannel(), 5);
                listener.onAdShow(info == null ? null : info.getShowId());
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo info) {
                listener.onVideoComplete(info == null ? null : info.getShowId());
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError error) {
                listener.onError(ERROR_CODE, error == null ? null : error.getFullErrorInfo());
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo info, boolean success) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo confirmInfo) {
            }
        });
        interstitial.load();
    }
}
