package app.sdk.ad.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ad.BannerAd2;
import app.reward.AdResponseListener;
import app.reward.VideoAdConfig;
import app.reward.VideoResponseListener;
import app.request.AdRequest;
import callback.AdResponseCallbacks;
import com.chicken.luckystar.StandInApplication;
import sdk.api.ServiceManager;

/**
 * Reward, full-screen and interstitial ads asked for the way the screens ask: the ad networks'
 * channel names are hidden strings, so the factory makes no adapter and each caller must get the
 * code's own failure callback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApplication.class)
public class AdManagerJobsTest {

    private static void idleUntil(List<String> results, int count) {
        long end = System.currentTimeMillis() + 10000;
        while (results.size() < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static VideoResponseListener video(List<String> results) {
        return new VideoResponseListener() {
            @Override
            public void onResponse(boolean success, String message) {
                results.add("video " + success);
            }

            @Override
            public void onVideoSkip() {
                results.add("skip");
            }
        };
    }

    @Test
    public void rewardVideoAnswersItsCaller() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> results = new ArrayList<>();
        AdManager.loadRewardedVideo(activity, new VideoAdConfig().setLabel("sign_reward"), video(results));
        ServiceManager.getVideoAdModule().playVideo(new AdRequest(activity).setAdCode("sign_reward"),
                new AdResponseCallbacks.VideoCallback() {
                    @Override
                    public void onResponse(boolean success, String message) {
                        results.add("module " + success);
                    }
                });
        idleUntil(results, 2);
        assertEquals("[video false, module " + ServiceManager.getInstance().isIgnoreAdOnDebug() + "]", results.toString());
    }

    @Test
    public void fullScreenAndInterstitialAnswerTheirCallers() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> results = new ArrayList<>();
        AdManager.loadFullScreenVideo(activity, new VideoAdConfig().setLabel("double_fullscreen"), video(results));
        AdManager.loadInteractionAd(activity, 1, "home_interaction", false, new BannerAd2.BannerAdListener() {
            @Override
            public void onAdShow() {
                results.add("interaction shown");
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onError(int code, String message) {
                results.add("interaction " + code);
            }

            @Override
            public void onDismiss() {
                results.add("interaction closed");
            }
        });
        AdManager.loadFullInteraction(activity, new VideoAdConfig().setLabel("home_interactionfull"), new AdResponseListener() {
            @Override
            public void onResponse(boolean isAdShow) {
                results.add("full " + isAdShow);
            }

            @Override
            public void onAdShow() {
                results.add("full shown");
            }
        });
        idleUntil(results, 3);
        assertEquals("[video false, interaction 404, full false]", results.toString());
    }
}
