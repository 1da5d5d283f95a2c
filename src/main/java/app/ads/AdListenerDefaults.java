package app.ads;

import callback.AdResponseCallbacks;

/**
 * The default bodies of the optional AdResponseCallbacks.AdListener methods: they do nothing.
 */
public final class AdListenerDefaults {

    private AdListenerDefaults() {
    }

    public static void onAdClicked(AdResponseCallbacks.AdListener listener) {
    }

    public static void onAdShow(AdResponseCallbacks.AdListener listener) {
    }

    public static void onError(AdResponseCallbacks.AdListener listener, int code, String message) {
    }
}
