package net.security.device.api;

import android.content.Context;

/**
 * Stand-in for the device-security SDK's entry point (the SDK can't be had). It loads nothing:
 * init reports at once that the SDK did not start, and no device token is ever made.
 */
public class SecurityDevice {

    /** The code init reports: the SDK is not present, so it never starts. */
    public static final int CODE_NOT_AVAILABLE = -1;

    private static final SecurityDevice INSTANCE = new SecurityDevice();

    public static SecurityDevice getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String key, SecurityInitListener listener) {
        if (listener != null) {
            listener.onInitFinish(CODE_NOT_AVAILABLE);
        }
    }

    /** No token: the SDK never started. */
    public SecurityToken getDeviceToken() {
        return null;
    }
}
