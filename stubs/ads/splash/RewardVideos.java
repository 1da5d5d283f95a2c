// Plain stand-in for the vivo ad SDK's reward video (the app reaches it under these names; not served by any registry; loads no ads).
package ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** The vivo reward video and its listener. */
public final class RewardVideos {

    private RewardVideos() {
    }

    /** Hears one vivo reward video: ready, shown, clicked, closed, failed, reward verified. */
    public interface RewardVideoListener {
        void onAdReady();

        void onAdShow();

        void onAdClick();

        void onAdClose();

        void onAdFailed(VideoAdModels.AdError2 adError);

        void onRewardVerify();
    }

    /** One vivo reward video. Loading reaches no network and reports "no ad" to the listener on the main thread. */
    public static class RewardVideoController {
        private final RewardVideoListener listener;

        public RewardVideoController(Activity activity, VideoAdModels.VideoAdParams params, RewardVideoListener listener) {
            this.listener = listener;
        }

        public void load() {
            fail();
        }

        /** Nothing is ever loaded, so showing fails too. */
        public void show(Activity activity) {
            fail();
        }

        /** The price of the loaded ad; nothing is ever loaded. */
        public int getPrice() {
            return 0;
        }

        private void fail() {
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailed(new VideoAdModels.AdError2(40218, "no ad: stand-in")));
            }
        }
    }
}
