/*
 * Video and feed ad contract built around an AdRequest. initVideo takes a Context, a String and an
 * InitCallback. Each request can then be loaded, shown, played, paused, resumed, stopped and
 * destroyed, with results delivered through the matching AdResponseCallbacks listener type.
 * showRewardVideo instead works from an Activity, a String, a RewardPopupConfig and a
 * RewardCallback.
 */
package sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import callback.AdResponseCallbacks;
import app.ad.RewardCallback;
import app.reward.RewardPopupConfig;
import app.request.AdRequest;

public interface VideoAdModule extends SdkModule {

    @Override
    String getName();

    void initVideo(Context id, String clazz, AdResponseCallbacks.InitCallback resource);


    /**
     * muteVideo reports through a FeedAdListener rather than a VideoCallback.
     */
    void muteVideo(
            AdRequest req,
            AdResponseCallbacks.FeedAdListener scale
    );
    /**
     * bindView takes only a container View, with no AdRequest, so it is not tied to a specific
     * request.
     */
    void bindView(View container);

    void loadVideo(AdRequest self, AdResponseCallbacks.NativeAdListener filter);

    void showVideo(AdRequest ad, AdResponseCallbacks.BannerCallback playerStateCallback);

    void stopVideo(AdRequest container, AdResponseCallbacks.VideoCallback builder);

    void playVideo(AdRequest container, AdResponseCallbacks.VideoCallback builder);

    void pauseVideo(AdRequest container, AdResponseCallbacks.VideoCallback builder);

    void onVideoFinish(AdRequest container,AdResponseCallbacks.AdListener adListener);

    void onVideoError(AdRequest container,AdResponseCallbacks.AdListener adListener);

    void resumeVideo(
            AdRequest req,
            AdResponseCallbacks.VideoCallback factory
    );

    void setVideoListener(AdRequest container,AdResponseCallbacks.FeedAdListener adListener);

    void destroyVideo(AdRequest container);

    void showRewardVideo(Activity scale, String receiver, RewardPopupConfig text, RewardCallback format);

    void preloadVideo(AdRequest request, AdResponseCallbacks.VideoCallback callback);

}
