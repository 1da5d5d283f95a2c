package callback;

/**
 * The callbacks of the ad module (sdk.api.VideoAdModule, implemented by
 * app.ads.bridge.AdLoaderAdapter), one per kind of ad. The methods a caller may leave out have
 * empty defaults (their static forms are in AdVideoCallbacks and app.ads.AdListenerDefaults).
 */
public final class AdResponseCallbacks {

    private AdResponseCallbacks() {
    }

    /** Reward or full-screen video: the result once the video closes. */
    public interface VideoCallback {
        /** success: the reward is granted; message: the token or ad code the module passes on. */
        void onResponse(boolean success, String message);

        default void onVideoShow(String adCode) {
        }

        default void onVideoSkip() {
            AdVideoCallbacks.onVideoSkip(this);
        }

        default void onAdVideoBarClick() {
            AdVideoCallbacks.onAdVideoBarClick(this);
        }
    }

    /** Interaction (interstitial) ad: onResponse(true) when it closed after showing. */
    public interface AdListener {
        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onError(int code, String message) {
        }

        void onResponse(boolean success);
    }

    /** Express feed (and content feed) ad put into the caller's container. */
    public interface FeedAdListener {
        void onAdShow();

        default void onAdClicked() {
        }

        default void onError(int code, String message) {
        }
    }

    /** Self-rendered native feed ad: the loaded ad is handed over to be bound to views. */
    public interface NativeAdListener {
        default void onAdShow(int interactionType, String actionText) {
        }

        default <T> void onAdShow(T nativeAd) {
        }

        default void onAdClicked() {
        }

        default void onDislike() {
        }

        void onError(int code, String message);
    }

    /** Banner ad. */
    public interface BannerCallback {
        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onAdClose() {
        }

        default void onAdSkipped() {
        }

        default void onError(int code, String message) {
        }
    }

    /** Splash ad started by the module: how it ended, and which ad showed. */
    public interface InitCallback {
        void onDismiss(int errorCode);

        void onResult(String adServer, String adId, String adName);
    }
}
