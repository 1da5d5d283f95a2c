/*
 * Contract for a rewarded video with separate load and show steps that share one VideoListener.
 * The listener reports showing, bar clicks, errors, skips and completion with an id.
 */
package ad;

public interface RewardVideoAd {
   void loadVideo(RewardVideoAd.VideoListener listener);

   void showVideo(RewardVideoAd.VideoListener listener, boolean flag);

   public interface VideoListener {
      void onAdShow(String id);

      void onAdVideoBarClick();

      void onError(int code, String message);

      void onSkippedVideo();

      void onVideoComplete(String id);
   }
}
