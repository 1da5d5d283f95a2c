/*
 * Contract for a splash ad. loadSplash takes a SplashLoadListener with a single onLoaded callback.
 * showSplash reports clicks, errors and a shown ad of any type through SplashListener, whose
 * callbacks are all marked main-thread.
 */
package ad;

import androidx.annotation.MainThread;

public interface SplashAd {
   void loadSplash(SplashAd.SplashLoadListener listener);

   void showSplash(SplashAd.SplashListener listener);

   public interface SplashListener {
      @MainThread
      void onAdClicked();

      @MainThread
      <T> void onAdShow(T ad);

      @MainThread
      void onError(int code, String message);
   }

   public interface SplashLoadListener {
      void onLoaded();
   }
}
