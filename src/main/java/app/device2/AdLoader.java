/*
 * Loads reward and full-screen video ads through a lazily created TTAdNative, using a process-wide
 * singleton. Each request passes through a serial executor backed by a one-thread pool and is
 * dispatched by type. The SDK callback passes each result to the caller's listener, or, when the
 * listener is null, caches the ad by ad id until a take method removes it. Callers must call
 * getInstance before requestAd, because that call creates the executor, and setContext before the
 * first load, because the native object is built from that context only once. scheduleRefresh
 * preloads a reward video into the cache after a one-second delay.
 */
package app.device2;

import android.content.Context;
import android.os.Handler;

import app.sdk.ad.core.model.AdInfo2;
import app.sdk.ad.core.model.AdRequest;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import callbacks.AdLoadListener;
import callbacks.FullScreenAdListener;
import callbacks.LoadListener;
import ad.sdk.AdSdkManager;
import text.TextResources;

public class AdLoader {

    private static final String logTag = TextResources.getString(new byte[]{}, new byte[]{});
    /**
     * Holds ads loaded without a listener, keyed by ad id. A concurrent map is used because SDK
     * callbacks write to it while callers read it through the take methods.
     */
    private Map<String, TTRewardVideoAd> rewardAds;
    private Map<String, TTFullScreenVideoAd> fullScreenAds;
    /**
     * Built once by createAdNative2 and reused for every later load.
     */
    private TTAdNative adNative;
    /**
     * The field is volatile so that the unsynchronized first null check in getInstance sees a
     * fully constructed object.
     */
    private static volatile AdLoader instance = null;
    private Context context;

    /**
     * Stays null until getInstance creates the first instance, so scheduleLoad cannot run before
     * then.
     */
    public static Executor executor;

    /**
     * With one core thread and one maximum thread, tasks wait here; past 128 waiting tasks, the
     * default abort handler makes execute throw RejectedExecutionException.
     */
    private static final BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>(128);

    public static final Executor poolExecutor;

    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger counter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            // Threads are named with a resource prefix plus a counter that starts at 1.
            return new Thread(r, TextResources.getString(new byte[]{}, new byte[]{}) + counter.getAndIncrement());
        }
    };

    /** Runs submitted tasks one at a time on {@link #poolExecutor}. */
    public static class SerialExecutor implements java.util.concurrent.Executor {
        public final ArrayDeque<Runnable> tasks = new ArrayDeque<Runnable>();
        public Runnable current;

        private SerialExecutor() {
        }

        /**
         * Each task is wrapped so that its finally block starts the next task, even when it
         * throws. Only an idle executor starts the chain. For example, if three tasks arrive while
         * the executor is idle, the first runs at once and each of the other two is started by the
         * finally block of the task before it.
         */
        public synchronized void execute(final Runnable task) {
            tasks.offer(new Runnable() {
                public void run() {
                    try {
                        task.run();
                    } finally {
                        scheduleNext();
                    }
                }
            });
            if (current == null) {
                scheduleNext();
            }
        }

        public synchronized void scheduleNext() {
            // When the deque is empty, poll returns null and sets current to null, which marks the
            // executor idle so the next execute restarts the chain.
            if ((current = tasks.poll()) != null) {
                AdLoader.poolExecutor.execute(current);
            }
        }
    }

    static {
        // The one-second keep-alive applies only to threads above the core size, so the single
        // worker thread is not retired.
        poolExecutor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, taskQueue, threadFactory);
    }

    public AdLoader() {
        rewardAds = new ConcurrentHashMap();
        fullScreenAds = new ConcurrentHashMap();
    }

    /**
     * Double-checked locking creates the instance and the executor together, exactly once.
     */
    public static AdLoader getInstance() {
        if (instance == null) {
            synchronized (AdLoader.class) {
                if (instance == null) {
                    instance = new AdLoader();
                    executor = new SerialExecutor();
                }
            }
        }
        return instance;
    }

    public void setContext(Context context) { this.context = context; }

    /**
     * A null adInfo is dropped silently, and the listener is never called.
     */
    public void requestAd(final AdRequest adRequest, final AdInfo2 adInfo, final int type, final AdLoadListener listener) {
        if (adInfo == null) return;
        scheduleLoad(adRequest, adInfo, type, listener);
    }

    // type 4 loads a reward video, type 5 a full screen video
    private void scheduleLoad(final AdRequest adRequest, final AdInfo2 adInfo, final int type, final AdLoadListener listener) {
        // The serial executor only orders the calls that start each load. Results arrive later
        // through SDK callbacks, so one load can still be pending when the next one starts.
        executor.execute(new Runnable() {
            public void run() {
                if (type == 4) {
                    loadRewardVideo(adRequest, adInfo, listener);
                } else if (type == 5) {
                    loadFullScreenVideo(adRequest, adInfo, listener);
                }
            }
        });
    }

    /**
     * The listener must be a LoadListener, or the cast fails. Every failure is reported as 2400,
     * and an SDK failure has its own code folded into the message text.
     */
    private void loadRewardVideo(final AdRequest adRequest, final AdInfo2 adInfo, final AdLoadListener listener) {
        TTAdNative ttAdNative = createAdNative2();
        if (ttAdNative == null) {
            if (listener != null) {
                ((LoadListener) listener).onError(2400, TextResources.getString(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Reward loads use native ad type 7, and full-screen loads use type 8.
        final AdSlot adSlot = buildAdSlot(adRequest, adInfo.getAdId(), 7);

        ttAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            public void onError(int code, String message) {
                if (listener != null) {
                    message = String.format(TextResources.getString(new byte[]{}, new byte[]{}),
                            code, message);
                    ((LoadListener) listener).onError(2400, message);
                }
            }

            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                if (ttRewardVideoAd != null) {
                    if (listener != null) {
                        ((LoadListener) listener).onRewardVideoAdLoad(ttRewardVideoAd);
                    } else {
                        // A preload with no listener stores the ad, replacing any earlier ad
                        // cached under the same id.
                        rewardAds.put(adInfo.getAdId(), ttRewardVideoAd);
                    }
                } else {
                    if (listener != null) {
                        ((LoadListener) listener).onError(2400, TextResources.getString(new byte[]{}, new byte[]{}));
                    }
                }
            }

            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
            }

            public void onRewardVideoCached() {
            }
        });
    }

    /**
     * The listener must be a FullScreenAdListener. SDK errors pass their own code through, and
     * 5200 is used only when the native object is missing or the loaded ad is null.
     */
    private void loadFullScreenVideo(final AdRequest adRequest, final AdInfo2 adInfo, final AdLoadListener listener) {
        TTAdNative ttAdNative = createAdNative2();
        if (ttAdNative == null) {
            if (listener != null) {
                ((FullScreenAdListener) listener).onError(5200, TextResources.getString(new byte[]{}, new byte[]{}));
            }
            return;
        }
        final AdSlot adSlot = buildAdSlot(adRequest, adInfo.getAdId(), 8);

        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            public void onError(int code, String message) {
                if (listener != null) {
                    ((FullScreenAdListener) listener).onError(code, message);
                }
            }

            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                if (ttFullScreenVideoAd != null) {
                    if (listener != null) {
                        TextResources.getString(new byte[]{}, new byte[]{});
                        TextResources.getString(new byte[]{}, new byte[]{});
                        ((FullScreenAdListener) listener).onFullScreenVideoAdLoad(ttFullScreenVideoAd);
                    } else {
                        TextResources.getString(new byte[]{}, new byte[]{});
                        TextResources.getString(new byte[]{}, new byte[]{});
                        fullScreenAds.put(adInfo.getAdId(), ttFullScreenVideoAd);
                    }
                } else {
                    if (listener != null) {
                        ((FullScreenAdListener) listener).onError(5200, TextResources.getString(new byte[]{}, new byte[]{}));
                    }
                }
            }

            public void onFullScreenVideoCached() {
            }

            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
            }
        });
    }

    /**
     * Requests a single ad. Orientation 0 maps to slot orientation 1, and any other value maps to
     * 2. adRequest must be non-null, because its orientation is read here on the worker thread.
     */
    private AdSlot buildAdSlot(AdRequest adRequest, String adId, int nativeAdType) {
        String deviceNO = AdSdkManager.getInstance().getDeviceId();
        return new AdSlot.Builder()
                .setCodeId(adId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setNativeAdType(nativeAdType)
                .setOrientation(adRequest.getOrientation() == 0 ? 1 : 2)
                .setMediaExtra(Integer.toString(15))
                .setUserID(deviceNO)
                .build();
    }

    /**
     * Called only from load methods running on the single pool thread, so lazy creation needs no
     * lock. It requires setContext to have run first.
     */
    private TTAdNative createAdNative2() {
        if (adNative == null) {
            AdSdkManager adManager = AdSdkManager.getInstance();
            adNative = adManager.getAdManager().createAdNative(context);
        }
        return adNative;
    }

    /**
     * Returns the cached ad and removes it, so each ad can be taken only once. It returns null for
     * a null adInfo, a blank id, or an id with nothing cached.
     */
    public TTRewardVideoAd takeRewardVideoAd(AdInfo2 adInfo) {
        if (adInfo == null || AppUtils.isBlank(adInfo.getAdId()) || !rewardAds.containsKey(adInfo.getAdId())) return null;
        TTRewardVideoAd ads = rewardAds.get(adInfo.getAdId());
        rewardAds.remove(adInfo.getAdId());
        return ads;
    }

    public TTFullScreenVideoAd takeFullScreenVideoAd(AdInfo2 adInfo) {
        TTFullScreenVideoAd ad = null;
        if (adInfo != null) {
            String adId = adInfo.getAdId();
            // A null id or empty id yields null, just like an id that has nothing cached.
            if (adId != null && !adId.equals("") && fullScreenAds.containsKey(adId)) {
                ad = fullScreenAds.get(adId);
                TextResources.getString(new byte[]{}, new byte[]{});
                TextResources.getString(new byte[]{}, new byte[]{});
                fullScreenAds.remove(adId);
            }
        }
        return ad;
    }

    public void scheduleRefresh() {
        // The no-argument Handler binds to the calling thread's Looper, so this method must run on
        // a thread that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                loadCachedAd();
            }
        }, 1000L);
    }

    // Preloads a reward video into the cache, without a listener
    private void loadCachedAd() {
        String adCode = TextResources.getString(new byte[]{}, new byte[]{});
        // Selects a type 4, or reward video, ad using a resource code.
        AdInfo2 adInfo = AdSelector.getAd(adCode, logTag, 4);
        if (adInfo != null && !AppUtils.isBlank(adInfo.getAdId())) {
            String deviceNO = AdSdkManager.getInstance().getDeviceId();
            // Falls back to a resource string when the device id is blank.
            deviceNO = AppUtils.isBlank(deviceNO) ? TextResources.getString(new byte[]{}, new byte[]{}) : deviceNO;
            AdRequest adRequest = new AdRequest.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(1080, 1920)
                    .userId(deviceNO)
                    .build();
            // Passing a null listener makes the callback store the loaded ad in rewardAds for a
            // later takeRewardVideoAd.
            scheduleLoad(adRequest, adInfo, 4, null);
        }
    }
}
