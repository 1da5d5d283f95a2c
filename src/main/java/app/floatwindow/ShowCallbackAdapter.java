/*
 * Bridges login state to the float window. FloatWindowManager.registerLifecycle registers it with
 * LoginManager, and it forwards each login result to manager.show with the stored config, so only
 * a successful login registers the show listener. Messages go to CallbackDispatcher.onError.
 */
package app.floatwindow;

import app.auth.CallbackDispatcher;
import login.LoginStateListener;

public final class ShowCallbackAdapter implements LoginStateListener {
    public final FloatWindowManager manager;
    public final FloatConfig callback;

    public ShowCallbackAdapter(FloatWindowManager manager, FloatConfig callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean success) {
        // Passes the flag through unchanged; a false result causes nothing to be registered.
        manager.show(callback, success);
    }

    @Override
    public void onMessage(String msg) {
        CallbackDispatcher.onError(this, msg);
    }
}
