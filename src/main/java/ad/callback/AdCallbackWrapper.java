/*
 * Adapts LoginStateListener onto a BaseApplication. Messages go to
 * CallbackDispatcher.dispatchLogin along with this wrapper, and boolean results go to the app's
 * onPrivacyResult.
 */
package ad.callback;

import app.splash2.BaseApplication;

import login.CallbackDispatcher;
import login.LoginStateListener;

public final class AdCallbackWrapper implements LoginStateListener {
    /**
     * Public and final, so it is fixed at construction and readable by CallbackDispatcher or any
     * other caller.
     */
    public final BaseApplication app;

    public AdCallbackWrapper(BaseApplication app) {
        this.app = app;
    }

    @Override
    public void onMessage(String errorMsg) {
        CallbackDispatcher.dispatchLogin(this, errorMsg);
    }

    @Override
    public final void onResult(boolean loggedIn) {
        app.onPrivacyResult(loggedIn);
    }
}
