// Plain stand-in for the TopOn (AnyThink) ad SDK (not served by any registry; loads no ads).
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

/** Interstitial ad. Loading reaches no network and reports "no fill" on the main thread. */
public class ATInterstitial {
    private final Context context;
    private final String placementId;
    private ATInterstitialExListener listener;

    public ATInterstitial(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public void load() {
        ATInterstitialExListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onInterstitialAdLoadFail(new AdError("20001", "no ad: stand-in")));
        }
    }

    /** Nothing is ever loaded, so never ready. */
    public boolean isAdReady() {
        return false;
    }

    /** Nothing was loaded, so showing plays nothing and reports the video error. */
    public void show(Activity activity) {
        ATInterstitialExListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onInterstitialAdVideoError(new AdError("20001", "no ad: stand-in")));
        }
    }
}
