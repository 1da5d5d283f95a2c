package callback;

/**
 * The default bodies of the optional AdResponseCallbacks.VideoCallback methods, for callbacks
 * that override them and still want the default: they do nothing.
 */
public final class AdVideoCallbacks {

    private AdVideoCallbacks() {
    }

    public static void onVideoSkip(AdResponseCallbacks.VideoCallback callback) {
    }

    public static void onAdVideoBarClick(AdResponseCallbacks.VideoCallback callback) {
    }
}
