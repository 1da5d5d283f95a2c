package sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.ad.AdResponseCallbacks;
import app.ad.RewardCallback;
import app.request.AdConfigRequest;
import app.request.AdRequest;

/**
 * Video ad operations. Most take the AdRequest to act on plus a callback for the result.
 */
public interface VideoAdModule extends SdkModule {

    @Override
    String getName();

    void initVideo(Context id, String clazz, AdResponseCallbacks.JsonFlattener resource);


    void muteVideo(
            AdRequest req,
            AdResponseCallbacks.VideoListener scale
    );
    /**
     * Takes only a container view, with no request or callback.
     */
    void bindView(View container);

    void loadVideo(AdRequest self, AdResponseCallbacks.Nonnull filter);

    void showVideo(AdRequest ad, AdResponseCallbacks.ShowCallback playerStateCallback);

    void stopVideo(AdRequest container, AdResponseCallbacks.PlaybackCallback builder);

    void playVideo(AdRequest container, AdResponseCallbacks.PlaybackCallback builder);

    void pauseVideo(AdRequest container, AdResponseCallbacks.PlaybackCallback builder);

    void onVideoFinish(AdRequest container,AdResponseCallbacks.AdListener adListener);

    void onVideoError(AdRequest container,AdResponseCallbacks.AdListener adListener);

    void resumeVideo(
            AdRequest req,
            AdResponseCallbacks.PlaybackCallback factory
    );

    void setVideoListener(AdRequest container,AdResponseCallbacks.VideoListener adListener);

    /**
     * Takes no callback, so nothing reports when destruction completes.
     */
    void destroyVideo(AdRequest container);

    /**
     * Uses an Activity and a config request instead of an AdRequest.
     */
    void showRewardVideo(Activity scale, String receiver, AdConfigRequest text, RewardCallback format);

    void preloadVideo(AdRequest request, AdResponseCallbacks.PlaybackCallback callback);

}
