package handler;

import login.LoginStateListener;
import sdk.qfq.core.splash.ui.SplashActivity;

/**
 * Passes the login result on to the splash screen, which goes on to the splash ad or retries.
 */
public class LoginStateHandler implements LoginStateListener {

    private final SplashActivity activity;

    public LoginStateHandler(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onResult(boolean success) {
        activity.notifyLoginResult(success);
    }
}
