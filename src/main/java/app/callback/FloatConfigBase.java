package app.callback;

/**
 * The host's float-window callback handed to the ad SDK (AdHelper.registerListener): events and
 * messages it may take over, and the moment the float window is shown.
 */
public abstract class FloatConfigBase {

    /** True when the host handled the event. */
    public boolean handleEvent(String event) {
        return false;
    }

    /** True when the host handled the message. */
    public boolean handleMessage(String message) {
        return false;
    }

    public abstract void onShow();
}
