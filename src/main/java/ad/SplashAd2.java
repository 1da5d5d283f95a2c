/*
 * Contract for a splash ad loaded into a ViewGroup, plus destroy. Its listener reports show, skip,
 * close, click and error events, and each callback is marked for the main thread.
 */
package ad;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

public interface SplashAd2 {
    public interface SplashAdListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdSkipped();

        @MainThread
        void onAdClose();

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int code, String message);
    }

    void load(ViewGroup slotId, SplashAdListener listener);
    void destroy();
}
