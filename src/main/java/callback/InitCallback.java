package callback;

import android.app.Application;

import app.sdk.core.privacy.SplashManager;
import login.LoginStateListener;

/**
 * Registered by SplashManager on the login manager: once the SDK is up, the splash on return
 * from the background is switched on.
 */
public class InitCallback implements LoginStateListener {

    private final SplashManager splashManager;
    private final Application application;

    public InitCallback(SplashManager splashManager, Application application) {
        this.splashManager = splashManager;
        this.application = application;
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onResult(boolean success) {
        if (success) {
            splashManager.registerBackground(application, true);
        }
    }
}
