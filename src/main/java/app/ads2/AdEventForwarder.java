/*
 * Relays ad callbacks for a check-in window: click, show and error events go to the shared
 * handlers in AdListenerDefaults, while the response result is handed to the activity's dismiss.
 */
package app.ads2;

import app.ads.AdListenerDefaults;
import callback.AdResponseCallbacks;
import app.modules.newcomer.ui.activity.CheckinWindowActivity;

public final class AdEventForwarder implements AdResponseCallbacks.AdListener {
   public final CheckinWindowActivity delegate;

   public AdEventForwarder(CheckinWindowActivity activity) {
      this.delegate = activity;
   }

   @Override
   public void onAdClicked() {
      AdListenerDefaults.onAdClicked(this);
   }

   @Override
   public void onAdShow() {
      AdListenerDefaults.onAdShow(this);
   }

   @Override
   public void onError(int code, String message) {
      AdListenerDefaults.onError(this, code, message);
   }

   @Override
   public final void onResponse(boolean result) {
      this.delegate.dismiss(result);
   }
}
