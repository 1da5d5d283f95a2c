package adcallback;

import app.splash.MainBaseActivity;
import callback.AdResponseCallbacks;

/**
 * The after-splash interaction ad shown by the main screen's queue: when the ad ends, shown or
 * not, the main screen is told so that its queue moves on.
 */
public class InteractionAdListener implements AdResponseCallbacks.AdListener {

    private final MainBaseActivity activity;

    public InteractionAdListener(MainBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success) {
        activity.onAdFinishedCallback(success);
    }
}
