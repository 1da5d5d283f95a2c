package net.security.device.api;

/**
 * Stand-in for the device-security SDK's init listener (the SDK can't be had): the result of
 * SecurityDevice.init, as app.ixradex.SecurityInitCallback receives it.
 */
public interface SecurityInitListener {
    void onInitFinish(int code);
}
