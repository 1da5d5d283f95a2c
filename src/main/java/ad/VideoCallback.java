/*
 * Callback with three argument-free events for a video: shown, completed and failed.
 */
package ad;

public interface VideoCallback {
   void onVideoComplete();

   void onVideoError();

   void onVideoShow();
}
