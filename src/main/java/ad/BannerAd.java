/*
 * Contract for a banner ad placed into a ViewGroup: loadInto and show both require a non-null
 * listener, and destroy is also provided. Every listener callback except onTimeout is marked to
 * run on the main thread.
 */
package ad;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface BannerAd {
   void destroy();

   void loadInto(ViewGroup container, @NonNull BannerAd.BannerListener listener, boolean flag);

   void show(ViewGroup container, @NonNull BannerAd.BannerListener listener);

   public interface BannerListener {
      @MainThread
      void onAdClicked();

      void onTimeout();

      @MainThread
      void onAdError(int code, String message, String extra);

      @MainThread
      void onAdInfo(String first, String second);

      @MainThread
      void onAdLoaded();
   }
}
