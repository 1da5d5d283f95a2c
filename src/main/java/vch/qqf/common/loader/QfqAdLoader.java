package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;

/**
 * Ad loading the app supplies to the common library, with the callback types it reports to.
 */
public interface QfqAdLoader {

    void cacheAd(Activity ac, int type, String addId);

    void cacheMixVideo(Activity ac, String videoId, String fullVideoId);

    boolean isAdCached(Activity ac, int type, String addId);

    void loadFeed(Activity ac, ViewGroup parent, String adId);

    void loadFeed(Activity ac, ViewGroup parent, String adId, QfqFeedCallback callback);

    void loadFeed(Activity ac, ViewGroup parent, int width, String adId, QfqFeedCallback callback);

    void loadFullscreenVideo(AdConfig adConfig, IAdCallback.IVideoCallback cb);

    void loadInteraction(Activity ac, int w, String adId, QfqInteractionCallback listener);

    void loadInteractionFullAd(AdConfig adConfig, IAdCallback.IInteractionAdCallback cb);

    void loadMixVideo(AdConfig adConfig, IAdCallback.IVideoCallback cb);

    void loadMobadCpuAd(Activity ac, ViewGroup parent, String adId, QfqCpuAdCallback callback);

    void loadNativeFeed(Activity ac, int realWidth, ViewGroup parent, String adId, QfqFeedCallback callback);

    void loadNativeFeed(Activity ac, int width, ViewGroup parent, int voiceStatus, int videoPlayPolicy, String adId, QfqFeedCallback callback);

    void loadRewardedVideo(AdConfig adConfig, IAdCallback.IVideoCallback cb);

    void loadSplash(Activity ac, ViewGroup parent, String addId, QfqSplashGoCallback listener);

    void loadVideo(Activity ctx, int channel, String addId, QfqVideoCallback cb);

    void loadVideo(Activity ctx, int channel, String addId, QfqVideoCallback2 cb);

    void loadVideo(AdConfig adConfig, IAdCallback.IVideoCallback cb);

    void loadVideoWithDialog(AdConfig adConfig, IAdCallback.IVideoCallback cb);

    void loadVideoWithDialog(Activity ctx, int channel, String addId, String dialogText1, int number, String unit, QfqVideoCallback cb);

    void loadVideoWithDialog(Activity ctx, int channel, String addId, String dialogText1, String dialogText2, QfqVideoCallback cb);

    interface QfqFeedCallback {

        void onAdShow();

        void onAdError(int code, String msg);
    }

    interface QfqNativeFeedCallback extends QfqFeedCallback {

        <T> void onAdShow(T feedAd);

        void onDislike();
    }

    interface QfqCpuAdCallback {

        void onAdShow();

        void onAdError(int code, String msg);
    }

    interface QfqInteractionCallback {

        void onAdShow();

        void onFinish();
    }

    interface QfqSplashGoCallback {

        void onClick();

        void onClose();

        void onError();
    }

    interface QfqVideoCallback {

        void onFinish(boolean success);
    }

    interface QfqVideoCallback2 {

        void onAdShow();

        void onFinish(boolean success);
    }
}
