/*
 * Thin facade over one BaseNativeAd. The constructor always creates a JsonFlattener as the
 * delegate. load, render and reportEvent each forward straight to that delegate without extra
 * logic.
 */
package app.ads.nativead;

import android.content.Context;

import app.request.AdRequest;
import callback.NativeEventListener;

public class NativeAdManager {

    private BaseNativeAd delegate;

    public NativeAdManager(Context context, AdRequest adRequest, AdListener listener){
        delegate = new JsonFlattener(context, adRequest, listener);
    }

    public void load(){
        delegate.loadAd();
    }

    public void render(NativeEventListener eventListener){
        delegate.renderAd(eventListener);
    }

    public void reportEvent(String eventName) {
        delegate.sendEvent(eventName);
    }
}
