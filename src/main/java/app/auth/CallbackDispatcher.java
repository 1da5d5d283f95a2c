package app.auth;

import android.text.TextUtils;
import android.util.Log;

import login.LoginStateListener;

/**
 * Handles the messages that login listeners hear besides their result.
 */
public final class CallbackDispatcher {

    private static final String TAG = "CallbackDispatcher";

    private CallbackDispatcher() {
    }

    /** A non-empty message is a login error: it is logged with the listener that heard it. */
    public static void onError(LoginStateListener listener, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Log.w(TAG, listener.getClass().getSimpleName() + ": " + msg);
        }
    }
}
