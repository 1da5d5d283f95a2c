package ads.splash;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.sdk.ad.core.model.AdInfo2;
import app.sdk.ad.core.model.AdRequest;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import ad.RewardVideoAd;
import ad.sdk.AdSdkManager;
import app.sdk.ad.core.model.AdConfig2;

/**
 * Full-screen video (ad type 5) through the GroMore mediation: loads the slot's full-screen ad and
 * shows it as soon as it is cached. Closing the ad completes the video for the caller.
 */
public class ExpressSplashAdapter extends SlotAdAdapter implements RewardVideoAd {

    private static final int ERROR_CODE = 5200;

    private GMInterstitialFullAd fullScreenAd;

    public ExpressSplashAdapter(AdRequest adRequest, AdInfo2 adInfo, String tag, Activity activity) {
        super(adRequest, adInfo, activity);
    }

    @Override
    public void showVideo(VideoListener listener, boolean forceShow) {
        loadVideo(listener);
    }

    @Override
    public void loadVideo(@NonNull final VideoListener listener) {
        Activity activity = getActivity();
        if (activity == null) {
            listener.onError(ERROR_CODE, "no activity");
            return;
        }
        fullScreenAd = new GMInterstitialFullAd(activity, getSlotConfig().getAdId());
        fullScreenAd.loadAd(buildAdSlot(), new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError error) {
                listener.onError(ERROR_CODE, error.message);
            }

            @Override
            public void onInterstitialFullAdLoad() {
            }

            @Override
            public void onInterstitialFullCached() {
                showLoadedAd(listener);
            }
        });
    }

    private GMAdSlotInterstitialFull buildAdSlot() {
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return new GMAdSlotInterstitialFull.Builder()
                .setImageAdSize(1080, 1920)
                .setVolume(0f)
                .setOrientation(adParams != null && adParams.getOrientation() != 0 ? 2 : 1)
                .setBidNotify(true)
                .setUserID(AdSdkManager.getInstance().getDeviceId())
                .setDownloadType(config == null || config.getAdPopConfirm() == 0 ? 0 : 1)
                .build();
    }

    private void showLoadedAd(final VideoListener listener) {
        final GMInterstitialFullAd ad = fullScreenAd;
        if (ad == null || !ad.isReady() || getActivity() == null) {
            listener.onError(ERROR_CODE, "ad not ready");
            return;
        }
        ad.setAdInterstitialFullListener(new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                reportChannel(getSlotConfig().getChannel(), 5);
                listener.onAdShow(null);
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError error) {
                listener.onError(ERROR_CODE, error.message);
            }

            @Override
            public void onInterstitialFullClick() {
                listener.onAdVideoBarClick();
            }

            @Override
            public void onInterstitialFullClosed() {
                ad.destroy();
                listener.onVideoComplete(null);
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
                listener.onError(ERROR_CODE, "video error");
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }
        });
        ad.showAd(getActivity());
    }
}
