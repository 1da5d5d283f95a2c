package adcallback;

import app.splash.MainBaseActivity;
import callback.AdResponseCallbacks;

/**
 * The after-splash full-screen video shown by the main screen's queue: when the video ends, shown
 * or not, the main screen gets the result so that its queue moves on.
 */
public class FullscreenAdListener implements AdResponseCallbacks.VideoCallback {

    private final MainBaseActivity activity;

    public FullscreenAdListener(MainBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success, String message) {
        activity.onWechatBindCallback(success, message);
    }
}
