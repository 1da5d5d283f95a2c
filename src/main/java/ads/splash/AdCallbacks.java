package ads.splash;

/**
 * Callbacks of the ad adapters' preload step (ad.AdLoadCallback.onLoaded).
 */
public class AdCallbacks {

    /** The outcome of a preload: the ad is cached, or it failed with a code and message. */
    public interface AdEventListener {
        void onSuccess();

        void onError(int code, String message);
    }
}
