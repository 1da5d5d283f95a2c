package adcallback;

import callback.AdResponseCallbacks;
import callback.SplashListener;

/**
 * The interaction ad shown after the second splash: its end goes back to the splash listener that
 * queued it (onSplashCallback).
 */
public class InteractionAdCallback implements AdResponseCallbacks.AdListener {

    private final SplashListener listener;

    public InteractionAdCallback(SplashListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(boolean success) {
        listener.onSplashCallback(success);
    }
}
