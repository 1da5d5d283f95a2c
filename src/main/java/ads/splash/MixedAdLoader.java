/*
 * Loads and shows one full-screen ad, picking between two ad codes. The first code is shown
 * through a native adapter and tagged type 4, and the second through a reward video tagged type 5.
 * When both codes are set, each code's status is looked up in a task chain, and a callback waits
 * for any code that is not yet ready; each outcome lands in primaryResult or secondaryResult.
 * chooseWinner acts only once both fields are set: it tracks an analytics event, shows the ad with
 * the higher eCPM, and hands the other code to the listener in an AdCacheStore. A close listener
 * from ViewFactoryHost stays shown during the wait, until the decision or a 10-second timer.
 */
package ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.sdk.ad.core.model.AdCacheStore;
import app.sdk.ad.core.model.AdRequest;
import app.ads.core.cache.model.AdResult;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import ad.AdManager;
import ad.FullScreenAd;
import ad.RewardAdapterListener;
import ad.RewardVideoAd;
import ad.TaskChain;
import app.ad.AdHelper;
import app.ad.SensorsDataHelper;
import text.StringDecoder;
import adhost.ViewFactoryHost;

/**
 * Instances carry per-request state in two result fields and an error log, so one request on one
 * instance fills them once.
 */
public class MixedAdLoader implements FullScreenAd {

    private final Activity activity;
    private final String firstAdCode;
    private final String secondAdCode;
    /**
     * Created once per instance in the constructor; scheduleRelease shows it and releaseProvider
     * hides it.
     */
    private final ViewFactoryHost.AdCloseListener adProvider;

    /**
     * Null means this side is still pending; any non-null value, a failed placeholder included,
     * means it has settled.
     */
    private AdResult primaryResult;
    private AdResult secondaryResult;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Collects failure details from both task callbacks, but it reaches the listener only when
     * both sides fail.
     */
    private final StringBuilder errorLog = new StringBuilder();

    public MixedAdLoader(Activity activity, String firstAdCode, String secondAdCode) {
        this.activity = activity;
        this.firstAdCode = firstAdCode;
        this.secondAdCode = secondAdCode;
        this.adProvider = ViewFactoryHost.getInstance().createCloseListener(activity);
    }

    @Override
    public void loadFullScreen(FullScreenListener listener) {
        // Loading and showing share one path here, with autoFinish fixed to false.
        showFullScreen(listener, false);
    }

    @Override
    public void showFullScreen(FullScreenListener listener, boolean autoFinish) {
        // TextUtils.isEmpty counts both null and "" as a missing code.
        boolean noFirst = TextUtils.isEmpty(firstAdCode);
        boolean noSecond = TextUtils.isEmpty(secondAdCode);

        if (noFirst && noSecond) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // With only one code there is no comparison: the provider is not shown, no analytics event
        // is sent, and cacheEnabled is false, so nothing is handed on for caching.
        if (noFirst) {
            showSecondAd(false, listener, autoFinish);
            return;
        }
        if (noSecond) {
            showFirstAd(false, listener, autoFinish);
            return;
        }

        requestAds(listener, autoFinish);
    }

    private void requestAds(FullScreenListener listener, boolean autoFinish) {
        // Runs before the lookups so the provider is visible while waiting, and the delayed hide
        // still fires if neither callback ever arrives.
        scheduleRelease();

        TaskChain taskChain = AdManager.getAdFactory().createTaskChain(activity);
        AdResult firstResult = taskChain.getTaskInfo(4, firstAdCode);
        // On a fresh instance, secondaryResult is still null here, so this chooseWinner call stops
        // at its guard and the decision waits for the second lookup.
        if (firstResult.isSuccess()) {
            primaryResult = firstResult;
            chooseWinner(listener, autoFinish);
        } else {
            // The first code registers through pauseTask and the second through addTask; on
            // success, each callback reads its result again with getTaskInfo.
            taskChain.pauseTask(firstAdCode, new TaskChain.TaskCallback() {
                @Override
                public void onSuccess() {
                    primaryResult = taskChain.getTaskInfo(4, firstAdCode);
                    chooseWinner(listener, autoFinish);
                }

                @Override
                public void onError(int code, String message) {
                    errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(firstAdCode)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(code)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(message);
                    // A failed placeholder rather than null, so chooseWinner treats this side as
                    // settled and can decide.
                    primaryResult = new AdResult(false, null);
                    chooseWinner(listener, autoFinish);
                }
            });
        }

        // Runs right after the first lookup whatever its outcome, so both codes are pending
        // together instead of one after the other.
        AdResult secondResult = taskChain.getTaskInfo(5, secondAdCode);
        if (secondResult.isSuccess()) {
            secondaryResult = secondResult;
            chooseWinner(listener, autoFinish);
        } else {
            taskChain.addTask(secondAdCode, new TaskChain.TaskCallback() {
                @Override
                public void onSuccess() {
                    secondaryResult = taskChain.getTaskInfo(5, secondAdCode);
                    chooseWinner(listener, autoFinish);
                }

                @Override
                public void onError(int code, String message) {
                    errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(secondAdCode).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(code)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(message);
                    // Same placeholder as on the first side, which lets a one-sided failure still
                    // reach a decision.
                    secondaryResult = new AdResult(false, null);
                    chooseWinner(listener, autoFinish);
                }
            });
        }
    }

    // Runs once both results are known; shows the ad with the higher eCPM (random on a tie).
    private void chooseWinner(FullScreenListener listener, boolean autoFinish) {
        // Whichever result settles last passes this guard; any earlier call returns here without
        // effect.
        if (primaryResult == null || secondaryResult == null) return;

        // Hides the provider as soon as a decision is reached, without waiting for the 10-second
        // timer.
        releaseProvider();
        JSONObject analytics = new JSONObject();

        // Both failed: every flag is false, both eCPMs are 0, and the listener gets the combined
        // errorLog text as its message, with code -1.
        if (!primaryResult.isSuccess() && !secondaryResult.isSuccess()) {
            try {
                analytics.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                analytics.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                analytics.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                analytics.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            listener.onError(-1, errorLog.toString());
        } else if (!primaryResult.isSuccess()) {
            try {
                analytics.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                analytics.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                analytics.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                analytics.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondaryResult.getEcpm());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            showSecondAd(false, listener, autoFinish);
        } else if (!secondaryResult.isSuccess()) {
            try {
                analytics.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                analytics.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                analytics.put(StringDecoder.decode(new byte[]{}, new byte[]{}), primaryResult.getEcpm());
                analytics.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            showFirstAd(false, listener, autoFinish);
        } else {
            // Both succeeded, so the eCPMs decide which ad is shown; the winner gets cacheEnabled
            // true, so it passes the other code on for caching.
            double firstEcpm = primaryResult.getEcpm();
            double secondEcpm = secondaryResult.getEcpm();

            try {
                analytics.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                analytics.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                analytics.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstEcpm);
                analytics.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondEcpm);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Example: firstEcpm 12.5 and secondEcpm 9.0 give 1, so the native ad is shown and its
            // cache store carries the second code as type 5. Equal values, and two NaN values
            // (which Double.compare treats as equal), give 0 and fall through to the coin flip.
            int compareResult = Double.compare(firstEcpm, secondEcpm);
            if (compareResult == 1) {
                showFirstAd(true, listener, autoFinish);
            } else if (compareResult == -1) {
                showSecondAd(true, listener, autoFinish);
            } else {
                // A new Random on each tie gives an even chance to either code.
                boolean showFirst = new Random().nextBoolean();
                if (showFirst) {
                    showFirstAd(true, listener, autoFinish);
                } else {
                    showSecondAd(true, listener, autoFinish);
                }
            }
        }

        // The event is sent in all four branches, including the one where both failed, after the
        // show or error call has been started.
        SensorsDataHelper.track(StringDecoder.decode(new byte[]{}, new byte[]{}), analytics);
    }

    /**
     * Builds a 1080x1920 request for the first code with the current user id and shows it through
     * the native adapter from AdManager's factory.
     */
    private void showFirstAd(boolean cacheEnabled, FullScreenListener listener, boolean autoFinish) {
        AdRequest request = (new AdRequest.Builder())
                .adCode(firstAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getUserId())
                .build();

        RewardAdapterListener nativeAd = AdManager.getAdFactory().createNativeAd(request, activity);
        // A factory that returns no adapter ends the request with code -1, and no ad is shown.
        if (nativeAd == null) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        nativeAd.showNative(new RewardAdapterListener.NativeListener() {
            @Override
            public void onNativeLoaded(String adCodeId) {
                // The close notification is raised from onNativeLoaded, and its store reports the
                // id that was actually shown with type 4.
                AdCacheStore cacheStore = new AdCacheStore();
                cacheStore.setRealShowAdCodeId(adCodeId);
                cacheStore.setShowAdType(4);
                // Only true when both ads loaded: the losing second code goes along as type 5 for
                // later use.
                if (cacheEnabled) {
                    cacheStore.setCacheAdCode(secondAdCode);
                    cacheStore.setCacheAdType(5);
                }
                listener.onAdClose(cacheStore);
            }

            @Override
            public void onNativeFailed(int errorCode, String errorMessage) {

            }

            @Override
            public void onNativeResult(int errorCode, String errorMessage, String adCodeId, String adType) {
                // Native errors reach the listener through this callback, passed on with their own
                // code and message.
                listener.onError(errorCode, errorMessage);
            }

            @Override
            public void onAdShow(String adCodeId) {
                listener.onAdShow(adCodeId);
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onAdVideoBarClick() {
                // A click on the video bar is reported to the listener as a plain click.
                listener.onClick();
            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onInstalled() {

            }
        }, autoFinish);
    }

    /**
     * Mirrors showFirstAd for the second code, using a reward video ad from the factory instead of
     * a native adapter.
     */
    private void showSecondAd(boolean cacheEnabled, FullScreenListener listener, boolean autoFinish) {
        AdRequest request = (new AdRequest.Builder())
                .adCode(secondAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getUserId())
                .build();

        RewardVideoAd rewardAd = AdManager.getAdFactory().createRewardAd(request, activity);
        if (rewardAd == null) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        rewardAd.showVideo(new RewardVideoAd.VideoListener() {
            @Override
            public void onVideoComplete(String adCodeId) {
                // Completing the video is what triggers onAdClose, and its store reports the id
                // that was actually shown with type 5.
                AdCacheStore cacheStore = new AdCacheStore();
                cacheStore.setRealShowAdCodeId(adCodeId);
                cacheStore.setShowAdType(5);
                // Only true when both ads loaded: the losing first code goes along as type 4.
                if (cacheEnabled) {
                    cacheStore.setCacheAdCode(firstAdCode);
                    cacheStore.setCacheAdType(4);
                }
                listener.onAdClose(cacheStore);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                listener.onError(errorCode, errorMessage);
            }

            @Override
            public void onAdShow(String adCodeId) {
                listener.onAdShow(adCodeId);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }
        }, autoFinish);
    }

    // Shows the provider while both ads load and releases it again after 10 seconds at the latest.
    private void scheduleRelease() {
        // Shown first so it covers the whole wait; the hide is then posted with a 10000 ms delay.
        adProvider.show();
        // Posting to the main looper makes the delayed hide run on the UI thread, whatever thread
        // scheduled it.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                releaseProvider();
            }
        }, 10000);
    }

    /**
     * Called from both chooseWinner and the delayed runnable, so hide can be reached from either
     * one.
     */
    private void releaseProvider() {
        adProvider.hide();
    }
}
