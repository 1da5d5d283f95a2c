/*
 * Contract for an interstitial ad. load takes a container and a required listener, show takes a
 * container, a listener and a forceShow flag, and destroy follows. The listener callbacks are
 * marked for the main thread.
 */
package ad;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface InterstitialAd2 {
    public interface InterstitialAdListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int code, String message);
    }

    void load(ViewGroup min, @NonNull InterstitialAdListener listener);
    void show(ViewGroup policyUrl, @NonNull InterstitialAdListener listener, boolean forceShow);
    void destroy();
}
