package adcallback;

import callback.AdResponseCallbacks;
import callback.SplashListener;

/**
 * The full-screen video shown after the second splash: its result goes back to the splash
 * listener that queued it (onSplashStatus).
 */
public class FullscreenAdCallback implements AdResponseCallbacks.VideoCallback {

    private final SplashListener listener;

    public FullscreenAdCallback(SplashListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(boolean success, String message) {
        listener.onSplashStatus(success, message);
    }
}
