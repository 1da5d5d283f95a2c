/*
 * Contract for a full-screen ad with separate load and show steps. Each step takes a
 * FullScreenListener, which hears about showing, clicks, skips and coded errors, and receives an
 * AdCacheStore on close.
 */
package ad;

import app.sdk.ad.core.model.AdCacheStore;

public interface FullScreenAd {
   void loadFullScreen(FullScreenAd.FullScreenListener listener);

   void showFullScreen(FullScreenAd.FullScreenListener listener, boolean flag);

   public interface FullScreenListener {
      void onAdClose(AdCacheStore store);

      void onAdShow(String id);

      void onClick();

      void onError(int code, String message);

      void onSkippedVideo();
   }
}
