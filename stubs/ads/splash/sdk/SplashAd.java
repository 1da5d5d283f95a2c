// Plain stand-in for the vivo ad SDK's splash ad (the app reaches it under this name; not served by any registry; loads no ads).
package ads.splash.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import admodel.AdError2;
import admodel.SplashAdRequest;

/** A vivo splash ad. Loading reaches no network and reports "no ad" to the listener on the main thread. */
public class SplashAd {
    private SplashListener listener;

    public SplashAd(Activity activity, SplashListener listener, SplashAdRequest request) {
        this.listener = listener;
    }

    public void load() {
        final SplashListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onAdError(new AdError2(40218, "no ad: stand-in")));
        }
    }

    /** The price of the loaded ad; nothing is ever loaded. */
    public int getPrice() {
        return 0;
    }

    public void release() {
        listener = null;
    }
}
