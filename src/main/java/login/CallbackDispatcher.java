package login;

import android.util.Log;

import ad.callback.AdCallbackWrapper;

/**
 * Handles the login messages heard by the Application's login listener.
 */
public final class CallbackDispatcher {

    private static final String TAG = "CallbackDispatcher";

    private CallbackDispatcher() {
    }

    /** A non-empty message is a login error: it is logged. */
    public static void dispatchLogin(AdCallbackWrapper wrapper, String errorMsg) {
        if (errorMsg != null && !errorMsg.isEmpty()) {
            Log.w(TAG, "login: " + errorMsg);
        }
    }
}
