package callback;

/**
 * Hears a splash load run by SplashManager: onAdShow when an ad is shown, then onFinish once
 * with the result (0 loaded, 1 ad timeout, 2 error or no ad, 3 intercepted, 4 load timeout).
 */
public interface SplashListener {

    void onFinish(int result);

    default void onAdShow(String code, String type, String ad) {
    }

    /** The interaction ad a listener queued after the splash has ended. */
    default void onSplashCallback(boolean success) {
    }

    /** The full-screen video a listener queued after the splash has ended, with its result. */
    default void onSplashStatus(boolean success, String message) {
    }
}
