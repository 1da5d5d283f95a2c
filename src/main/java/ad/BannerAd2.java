/*
 * Contract for a banner ad. load places it into a ViewGroup container and requires a listener, and
 * destroy follows. The listener's show, click, error and dismiss callbacks are marked to run on
 * the main thread.
 */
package ad;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface BannerAd2 {
    public interface BannerAdListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int code, String message);

        @MainThread
        void onDismiss();
    }

    void load(ViewGroup container, @NonNull BannerAdListener listener);
    void destroy();
}
