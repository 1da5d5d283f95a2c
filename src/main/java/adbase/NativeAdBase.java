package adbase;

import android.content.Context;

import app.request.AdRequest;
import callback.NativeEventListener;
import util.HandlerHelper;

/**
 * A native ad of one request: its type and SDK version, and the listener its rendered view
 * reports events to.
 */
public abstract class NativeAdBase {

    protected final Context context;
    protected final AdRequest adRequest;
    protected NativeEventListener eventListener;

    public NativeAdBase(Context context, AdRequest adRequest) {
        this.context = context;
        this.adRequest = adRequest;
    }

    public abstract int getAdType();

    public abstract String getSdkVersion();

    /** Renders the ad; its events go to the listener from now on. */
    public void renderAd(NativeEventListener listener) {
        this.eventListener = listener;
    }

    /** Hands the named event to the render listener, if the ad is rendered. */
    public void sendEvent(String eventName) {
        NativeEventListener listener = eventListener;
        if (listener != null) {
            listener.onEvent(new HandlerHelper(eventName));
        }
    }
}
