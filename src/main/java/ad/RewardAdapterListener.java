/*
 * Contract for a native ad that is loaded and then shown through a required NativeListener. The
 * listener covers showing, video bar clicks, download and install completion, failures, loading
 * with an id, a coded result, reward verification and skips. Only onNativeLoaded and
 * onNativeResult are marked main-thread.
 */
package ad;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface RewardAdapterListener {
   void loadNative(@NonNull RewardAdapterListener.NativeListener listener);

   void showNative(@NonNull RewardAdapterListener.NativeListener listener, boolean flag);

   public interface NativeListener {
      void onAdShow(String id);

      void onAdVideoBarClick();

      void onDownloadFinished();

      void onInstalled();

      void onNativeFailed(int code, String message);

      @MainThread
      void onNativeLoaded(String id);

      @MainThread
      void onNativeResult(int code, String message, String extra, String detail);

      void onRewardVerify();

      void onSkippedVideo();
   }
}
