/*
 * Contract for an interstitial that is shown into a ViewGroup with a required listener and can
 * later be released. All four listener callbacks are marked main-thread, and onAdFailed carries a
 * code and three strings.
 */
package ad;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface InterstitialAd {
   void release();

   void showInto(ViewGroup container, @NonNull InterstitialAd.InterstitialListener listener);

   public interface InterstitialListener {
      @MainThread
      void onAdClicked();

      @MainThread
      void onAdFailed(int code, String message, String extra, String detail);

      @MainThread
      void onAdShow();

      @MainThread
      void onDismiss();
   }
}
