package adcallback;

import app.sdk.core.privacy.PrivacyActivity;
import app.splash.MainBaseActivity;
import login.LoginStateListener;

/**
 * Registered by the main screen on the login manager: on the first login result it starts the
 * main screen (tabs), reporting the start page unless that was done already.
 */
public class AppInitCallback implements LoginStateListener {

    private final MainBaseActivity activity;
    private final boolean privacyAgreed;
    private boolean started;

    public AppInitCallback(MainBaseActivity activity, boolean privacyAgreed) {
        this.activity = activity;
        this.privacyAgreed = privacyAgreed;
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onResult(boolean success) {
        if (started || activity.isActivityGone()) {
            return;
        }
        started = true;
        activity.onStartup(!privacyAgreed, PrivacyActivity.isPrivacyAccepted(activity.getApplicationContext()));
    }
}
