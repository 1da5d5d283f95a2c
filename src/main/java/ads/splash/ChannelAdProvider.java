/*
 * Loads ad formats for a channel code and answers cache-status queries, behind the chain-style
 * TaskChain interface. Each loading method builds an AdRequest, asks app.ads.AdFactory for a
 * loader of one format, and, if that loader is an AdLoadCallback, registers a listener that relays
 * success or error to the caller's TaskCallback. If the factory gives back anything else, the
 * callback gets error 500 instead. Every boolean query goes through checkAdAvailable with a fixed
 * integer code, which picks ad info through AdNetworkUtils.AdSelector and asks AdLoader whether a
 * valid cache entry exists. The Activity given at construction is the only state, and each task
 * method returns this so calls can be chained.
 */
package ads.splash;

import android.app.Activity;

import ad.AdLoadCallback;
import ad.BannerAd2;
import ad.InterstitialAd;
import ad.InterstitialAd2;
import ad.RewardAdapterListener;
import ad.RewardVideoAd;
import ad.SplashAd;
import ad.TaskChain;

import app.sdk.ad.core.model.AdInfo2;
import app.sdk.ad.core.model.AdRequest;
import app.ads.core.cache.model.AdResult;
import app.device2.AdNetworkUtils;

/**
 * 频道广告提供器，实现 TaskChain 并委托给 AdReportHelper.AdFactory
 */
public class ChannelAdProvider implements TaskChain {

    /**
     * Read for display metrics when computing banner widths and passed to every factory call, so
     * it must stay valid while loads are in flight.
     */
    private final Activity activity;

    public ChannelAdProvider(Activity activity) {
        trace("");
        this.activity = activity;
    }

    @Override
    public TaskChain startTask(String channelId, TaskCallback taskCallback) {
        // startTask loads nothing and reports error 500 at once; unlike the other methods it does
        // not null-check taskCallback, so a null callback throws NullPointerException here.
        taskCallback.onError(500, TextResources.StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        return this;
    }

    @Override
    public TaskChain pauseTask(String channelId, TaskCallback taskCallback) {
        // A fixed 1080 by 1920 accepted size is sent with the channel code, not the real screen
        // size.
        AdRequest request = new AdRequest.Builder()
                .adCode(channelId)
                .adViewAcceptedSize(1080, 1920)
                .build();

        trace("");
        // The factory's returned loader decides which branch runs below.
        RewardAdapterListener videoLoader = app.ads.AdFactory.loadChannelAd(request, activity);
        trace("");
        // instanceof is false for null, so a null loader from the factory also ends in the
        // error-500 branch rather than throwing.
        if (videoLoader instanceof AdLoadCallback) {
            ((AdLoadCallback) videoLoader).onLoaded(new AdCallbacks.AdEventListener() {
                @Override
                public void onSuccess() {
                    // With a null callback, load outcomes are dropped silently; the same guard
                    // appears in every listener below.
                    if (taskCallback != null) {
                        noop();
                        taskCallback.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (taskCallback != null) {
                        taskCallback.onError(code, message);
                    }
                    mixLong(0.44211137F, false, 2070438635);
                }

                public static void record(int i) {}

                public static void noop() {}

                public static long mixLong(float f, boolean z, int i) {
                    return 6016338894182036376L;
                }
            });
        } else {
            trace("");
            // Error 500 here means the factory result could not report load events, not that the
            // load itself failed.
            if (taskCallback != null) {
                taskCallback.onError(500, TextResources.StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
        }
        return this;
    }

    @Override
    public TaskChain resumeTask(String channelId, TaskCallback taskCallback) {
        // Same fixed 1080 by 1920 request as pauseTask, but loaded through loadSplashAd.
        AdRequest request = new AdRequest.Builder()
                .adCode(channelId)
                .adViewAcceptedSize(1080, 1920)
                .build();

        trace("");
        InterstitialAd interstitial = app.ads.AdFactory.loadSplashAd(request, activity);
        trace("");
        // Only an AdLoadCallback result gets a listener; otherwise the caller receives error 500.
        if (interstitial instanceof AdLoadCallback) {
            ((AdLoadCallback) interstitial).onLoaded(new AdCallbacks.AdEventListener() {
                @Override
                public void onSuccess() {
                    if (taskCallback != null) {
                        check(-4531531594350895317L, 0.28528307318362234, 0.19197142F, -1095490189991172513L);
                        taskCallback.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (taskCallback != null) {
                        taskCallback.onError(code, message);
                    }
                    emptyText(true, 117381922);
                }

                public static boolean check(long l, double d, float f, long l1) {
                    return false;
                }

                public static String emptyText(boolean z, int i) {
                    return "";
                }

                public static String format(int i, int i1, float f, long l) {
                    return "";
                }
            });
        } else {
            trace("");
            if (taskCallback != null) {
                taskCallback.onError(500, TextResources.StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
        }
        trace("");
        return this;
    }

    @Override
    public TaskChain stopTask(String channelId, TaskCallback taskCallback) {
        // Any Throwable, including one from getResources or the factory, is caught and this is
        // returned without calling taskCallback, so the caller then gets no outcome at all.
        try {
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels; // 宽度
            trace("");
            // The width is the screen width minus 76dp converted to pixels, rounded by adding 0.5
            // before truncating: at 1080 px and density 3.0, 76 × 3.0 + 0.5 = 228.5 becomes 228,
            // giving 852. Despite the variable name, the result is in pixels.
            int containerWidthDp = screenWidth - (int) (76.0F * activity.getResources().getDisplayMetrics().density + 0.5F);
            // Height 0 is passed with the computed width.
            AdRequest request = new AdRequest.Builder()
                    .adCode(channelId)
                    .adViewAcceptedSize(containerWidthDp, 0)
                    .build();

            trace("");
            InterstitialAd2 intro = app.ads.AdFactory.loadBasicBannerAd(request, activity);
            trace("");
            // Non-AdLoadCallback results fall back to error 500, as in the other loaders.
            if (intro instanceof AdLoadCallback) {
                ((AdLoadCallback) intro).onLoaded(new AdCallbacks.AdEventListener() {
                    @Override
                    public void onSuccess() {
                        if (taskCallback != null) {
                            taskCallback.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (taskCallback != null) {
                            taskCallback.onError(code, message);
                        }
                        noop();
                    }

                    public static String emptyText(String s) {
                        return "";
                    }

                    public static void noop() {}
                });
            } else {
                trace("");
                if (taskCallback != null) {
                    taskCallback.onError(500, TextResources.StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                }
            }
        } catch (Throwable ignored) {
            return this;
        }
        trace("");
        return this;
    }

    @Override
    public TaskChain addTask(String channelUniqueId, TaskCallback taskCallback) {
        // Reward-video request with the same fixed 1080 by 1920 size used by the splash and
        // channel loads.
        AdRequest request = new AdRequest.Builder()
                .adCode(channelUniqueId)
                .adViewAcceptedSize(1080, 1920)
                .build();

        trace("");
        RewardVideoAd splashLoader = app.ads.AdFactory.loadRewardVideoAd(request, activity);
        trace("");
        // The listener relays outcomes to taskCallback; any other loader type gets error 500.
        if (splashLoader instanceof AdLoadCallback) {
            ((AdLoadCallback) splashLoader).onLoaded(new AdCallbacks.AdEventListener() {
                @Override
                public void onSuccess() {
                    if (taskCallback != null) {
                        mixInt(0.903319602544916, -491979385);
                        taskCallback.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (taskCallback != null) {
                        taskCallback.onError(code, message);
                    }
                    baseLong();
                }

                public static long mixLong(float f, String s, double d) {
                    return 1463173549210525101L;
                }

                public static int mixInt(double d, int i) {
                    return 2100722893;
                }

                public static long baseLong() {
                    return 5002705142402127727L;
                }

                public static long altLong() {
                    return -4166772553593820057L;
                }

                public static int flagInt(float f, String s, boolean z, long l) {
                    return -1496134559;
                }
            });
        } else {
            trace("");
            if (taskCallback != null) {
                taskCallback.onError(500, TextResources.StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
        }
        trace("");
        return this;
    }

    @Override
    public TaskChain waitTask(String channelId, TaskCallback taskCallback) {
        // Same width calculation and catch-all handling as stopTask, but a full-screen ad is
        // requested from createFullScreenAd.
        try {
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels; // 宽度
            trace("");
            // Example: a 720 px screen at density 2.0 subtracts (int)(152.5) = 152, leaving 568.
            int containerWidthDp = screenWidth - (int) (76.0F * activity.getResources().getDisplayMetrics().density + 0.5F);

            trace("");
            AdRequest request = new AdRequest.Builder()
                    .adCode(channelId)
                    .adViewAcceptedSize(containerWidthDp, 0)
                    .build();

            trace("");
            SplashAd custom = app.ads.AdFactory.createFullScreenAd(request, activity);
            if (custom instanceof AdLoadCallback) {
                trace("");
                ((AdLoadCallback) custom).onLoaded(new AdCallbacks.AdEventListener() {
                    @Override
                    public void onSuccess() {
                        if (taskCallback != null) {
                            ratio();
                            taskCallback.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (taskCallback != null) {
                            ratio();
                            taskCallback.onError(code, message);
                        }
                    }

                    public static boolean check(double d, boolean z, boolean z1, double d1) {
                        return true;
                    }

                    public static double ratio() {
                        return 0.207405279054652;
                    }
                });
            } else {
                trace("");
                if (taskCallback != null) {
                    taskCallback.onError(500, TextResources.StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                }
            }
        } catch (Throwable ignored) {
        }
        trace("");
        return this;
    }

    @Override
    public TaskChain retryTask(String channelTypeId, TaskCallback taskCallback) {
        // This request sets interactionType 1 and no accepted size, unlike the other loaders.
        AdRequest request = new AdRequest.Builder()
                .adCode(channelTypeId)
                .interactionType(1)
                .build();

        trace("");
        BannerAd2 banner = app.ads.AdFactory.loadBannerAd(request, activity);
        trace("");
        // Outcome relay and error-500 fallback follow the same pattern as the other loaders.
        if (banner instanceof AdLoadCallback) {
            ((AdLoadCallback) banner).onLoaded(new AdCallbacks.AdEventListener() {
                @Override
                public void onSuccess() {
                    if (taskCallback != null) {
                        taskCallback.onSuccess();
                    }
                    baseLong();
                }

                @Override
                public void onError(int code, String message) {
                    if (taskCallback != null) {
                        baseLong();
                        taskCallback.onError(code, message);
                    }
                }

                public static long baseLong() {
                    return -4469458030210646730L;
                }
            });
        } else {
            trace("");
            if (taskCallback != null) {
                taskCallback.onError(500, TextResources.StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
        }
        return this;
    }

    @Override
    public boolean isPending(String channelUniqueId) {
        // Each status query is just checkAdAvailable with a fixed code: isPending uses 1,
        // isRunning and isCompleted both use 0, so those two always agree for the same id.
        return checkAdAvailable(channelUniqueId, 1);
    }

    @Override
    public boolean isRunning(String channelUniqueId) {
        return checkAdAvailable(channelUniqueId, 0);
    }

    @Override
    public boolean isCompleted(String channelId) {
        return checkAdAvailable(channelId, 0);
    }

    @Override
    public boolean isFailed(String channelId) {
        // isFailed, isDone, isCanceled and hasTask use codes 7, 5, 4 and 3 in turn.
        return checkAdAvailable(channelId, 7);
    }

    @Override
    public boolean isDone(String channelId) {
        return checkAdAvailable(channelId, 5);
    }

    @Override
    public boolean isCanceled(String channelId) {
        return checkAdAvailable(channelId, 4);
    }

    @Override
    public boolean hasTask(String channelId) {
        return checkAdAvailable(channelId, 3);
    }

    @Override
    public AdResult getTaskInfo(int channelCode, String channelId) {
        // channelCode is sent both to the selector and to the cache lookup; a null AdInfo2 from
        // loadAd would throw NullPointerException on the next line.
        AdInfo2 adInfo2 = AdNetworkUtils.AdSelector.loadAd(channelId, channelCode);
        String platform = adInfo2.getChannel();
        String actualChannelId = adInfo2.getAdId();
        trace("");
        // A null ad id becomes an empty string before the cached result is fetched.
        return AdLoader.getCachedResult(platform, channelCode, actualChannelId != null ? actualChannelId : "");
    }

    /**
     * The same integer both selects the ad info and keys the cache check, so the selector and the
     * cache must agree on what each code means.
     */
    private boolean checkAdAvailable(String sdkChannelId, int expectedCode) {
        AdInfo2 adInfo = AdNetworkUtils.AdSelector.loadAd(sdkChannelId, expectedCode);
        trace("");
        String majorChannel = adInfo.getChannel();
        String minorChannel = adInfo.getAdId();
        // A null ad id becomes an empty string before the cache check, as in getTaskInfo; the
        // channel is passed on unchanged even if null.
        String adId = minorChannel != null ? minorChannel : "";
        trace("");
        return AdLoader.hasValidCache(majorChannel, expectedCode, adId);
    }

    /**
     * Ignores its argument and returns a fixed value, so the trace calls throughout have no effect
     * on control flow or results.
     */
    public static float trace(String message) {
        return 0.924101F;
    }
}
