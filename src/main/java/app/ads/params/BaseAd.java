/*
 * Common state and callback dispatch for an ad tied to an Activity and a slot id. Each instance
 * gets fresh random request and trace ids at construction, which setters can replace. The notify
 * methods forward lifecycle events to the AdCallback, and forwardEvent passes events to an
 * optional NativeEventListener; each skips silently when its target is null. release drops the
 * callback, activity and native listener, so later notifications do nothing.
 */
package app.ads.params;

import android.app.Activity;

import java.util.HashMap;

import aderror.AdError;
import callback.AdCallback;
import callback.NativeEventListener;
import util.HandlerHelper;
import app.util.IdUtils;
import util.ReportClient;

public abstract class BaseAd {

    public static final String TAG = "BaseAdWrap";

    public Activity activity;
    public AdCallback callback;
    public String slotId;
    public String requestId;
    public String traceId;

    public String adTitle;
    /**
     * The initializer value is replaced in the constructor by the map from ReportClient.newMap().
     */
    public HashMap<Integer, String> extras = new HashMap<>();
    public NativeEventListener nativeListener;

    public BaseAd(Activity activity, String slotId, AdCallback callback) {
        this.activity = activity;
        this.slotId = slotId;
        this.callback = callback;
        // Request and trace ids are generated independently, so they differ unless a setter makes
        // them match.
        this.requestId = IdUtils.randomId();
        this.traceId = IdUtils.randomId();
        extras = ReportClient.newMap();
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setAdTitle(String title) {
        this.adTitle = title;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setNativeListener(NativeEventListener nativeListener) {
        this.nativeListener = nativeListener;
    }

    public void forwardEvent(HandlerHelper event) {
        if (nativeListener != null) {
            nativeListener.onEvent(event);
        }
    }

    public void notifyReady() {
        if (callback != null) {
            callback.onAdReady();
        }
    }

    public void notifyShow() {
        if (callback != null) {
            callback.onAdShow();
        }
    }

    public void notifyClick() {
        if (callback != null) {
            callback.onAdClick();
        }
    }

    public void notifyClosed() {
        if (callback != null) {
            callback.onAdClosed();
        }
    }

    /**
     * A null error is replaced by a default AdError with code 40218, so the callback never
     * receives null.
     */
    public void notifyError(AdError error) {
        if (error == null) {
            error = new AdError("没有广告，建议过一会儿重试", 40218);
        }
        if (callback != null) {
            callback.onError(error);
        }
    }


    /**
     * slotId, the ids and extras are kept; only the references that lead back to the caller are
     * cleared.
     */
    public void release() {
        this.callback = null;
        this.activity = null;
        this.nativeListener = null;
    }

}
