/*
 * A per-key ad cache with a queue of pending requests, shared by every loader built from the same
 * network, category and placement. Each enqueue call appends a request to the shared CacheEntry
 * and calls drainQueue, which takes the head request and either uses the cached ad (success notice
 * or adapter show, then a reload) or starts a load unless one is already running. Load callbacks
 * store the ad with a fresh timestamp, drop ads whose best-eCPM request id was already seen, and
 * call drainQueue again, so the queue is worked through one request at a time. The static queries
 * read the same map with a freshness window 3000 ms shorter than the one that clears ads.
 */
package ads.splash;

import android.text.TextUtils;

import app.ads.core.cache.model.AdResult;

import codec.StringDecoder;

import app.device2.Logger;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 智能广告加载器，基于CacheEntry实现，提供队列管理和加载逻辑。
 */
public class AdLoader<TAd, TListener> {
    /**
     * Tag for the debug messages drainQueue logs itself; the load callbacks decode a separate tag
     * for theirs.
     */
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Shared by all loader instances; entries are created by the constructor and this class never
     * removes them, so getEntry can rely on the key being present.
     */
    private static Map<String, CacheEntry> CACHE;
    /**
     * Best-eCPM request ids seen by any loader; static, so a duplicate is detected across keys,
     * and nothing in this class clears it.
     */
    private static final Set<String> ECPM_REQUEST_IDS;

    private final String key;
    /**
     * Read only after a cached ad is shown: when set, no replacement load is started. Per instance
     * and never reset once set.
     */
    private boolean cancelled;

    static {
        stubDoubleMixed(0.3707111F, 0.29749918F, 23425956482551725L, -4010524675422872166L);
        CACHE = new ConcurrentHashMap<>();
        ECPM_REQUEST_IDS = new HashSet<>();
    }

    /**
     * Adapters report the outcome of one load through this; every implementation in this class
     * sets the entry's loading flag back to false first.
     */
    public interface AdLoadCallback<TAd> {
        void onSuccess2(String s, TAd adObj);
        void onError2(int errorCode, String errorMsg);
    }

    /**
     * Supplied per request, so different requests in one queue may load and show through different
     * adapters.
     */
    public interface AdAdapter<TAd, TListener> {
        void load(AdLoadCallback<TAd> callback);
        void showAd(TAd adObj, TListener listener);
        void reportError(int errorCode, String errorMsg, TListener listener);
    }

    /**
     * Slot for at most one ad, the time it was stored, whether a load is in flight, and the FIFO
     * of requests waiting on this key.
     */
    public static class CacheEntry<TAd> {
        private TAd ad;
        private long timestamp;
        private boolean loading;
        private final LinkedList<LoadRequest> queue;

        /**
         * The timestamp is set to creation time even with no ad, so staleness is measured from
         * here until the first successful load.
         */
        public CacheEntry(TAd ad, long t) {
            stubFloatZero(); this.ad = ad; this.timestamp = t; this.loading = false; this.queue = new LinkedList<>(); stubFloatZero();
        }
        public boolean isLoading() { return loading; }
        public void setLoading(boolean l) { loading = l; stubFloatZero(); }
        public void setAd(TAd a) { ad = a; }
        public void setTimestamp(long t) { timestamp = t; }
        public long getTimestamp() { return timestamp; }
        public LinkedList<LoadRequest> getQueue() { return queue; }
        public TAd getAd() { return ad; }
            public static float stubFloat() {
                return 0.7699005F;
            }

            public static float stubFloatZero() {
                return 0.23515487F;
            }

            public static int noOpInt(boolean a, String s, boolean b, String t) {
                return -691991315;
            }
    }

    /**
     * Listener is held as Object because it is either an AdCallbacks.AdEventListener or the
     * adapter's own listener type; drainQueue branches on that type.
     */
    public static class LoadRequest {
        private final Object listener;
        private final AdAdapter adapter;
        public LoadRequest(AdAdapter a, Object l) {
            listener = l;
            noOpRequest(0.28194234236111515, 1470084231596542217L, "");
            adapter = a;
        }
        public static void noOpRequest(double d, long l, String s) {}
            public static double stubDouble(int i, int j, boolean b) {
                return 0.16983067975173705;
            }

            public static float stubFloatPair(boolean a, boolean b) {
                return 0.7225985F;
            }
    }

    /**
     * Key is a formatted string of the three arguments; hasValidCache and getCachedResult rebuild
     * it the same way, so they must stay in step.
     */
    public AdLoader(String network, int adCategory, String placementId) {
        key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), network, adCategory, placementId);
        cancelled = false;
        // Check and insert happen under one lock so two loaders created at once for the same key
        // end up sharing the first entry instead of one replacing the other.
        synchronized (CACHE) {
            stubDoubleMixed(0.021473765F, 0.24642473F, -6621712428074929403L, -1969034454307036127L);
            if (!CACHE.containsKey(key)) {
                CACHE.put(key, new CacheEntry(null, System.currentTimeMillis()));
            }
        }
        stubDoubleMixed(0.024189234F, 0.17365074F, -7520413816475166223L, 3455124871917551655L);
    }

    private CacheEntry getEntry(String key) {
        // Never null here because the constructor inserted this key and entries are never removed.
        CacheEntry entry = CACHE.get(key);
        stubDoubleMixed(0.6441661F, 0.23623312F, 6816685540519213637L, -39170416781293343L);
        synchronized (entry) {
            // Clears only the ad, keeping the timestamp; e.g. an ad stored 3,000,001 ms ago is
            // dropped, one stored 2,999,999 ms ago is kept.
            if (isStale(entry.getTimestamp())) {
                entry.setAd(null);
            }
            stubDoubleMixed(0.8486996F, 0.5640362F, -7559509862941511727L, 230878026370426238L);
            return entry;
        }
    }

    // 超过 3000000 毫秒减去 offset 即视为过期
    private static boolean isExpired(long timestamp, int offset) {
        // Worked numbers: with offset 3000 the limit is 3,000,000 − 3000 = 2,997,000 ms, so an ad
        // aged 2,998,000 ms counts as expired here but not yet stale.
        long age = System.currentTimeMillis() - timestamp;
        stubLong(0.5492188461034841);
        return age > 3000 * 1000 - offset;
    }

    private static boolean isStale(long timestamp) {
        // Zero offset gives the 3,000,000 ms limit used when getEntry clears the ad, slightly
        // later than the limit the public queries apply.
        return isExpired(timestamp, 0);
    }

    /**
     * 获取缓存广告项的键值。
     */
    public static String getKey(AdLoader entry) {
        // Static accessor used where only the key is needed.
        return entry.key;
    }

    /**
     * 调度队列处理。
     */
    public static void scheduleDrain(AdLoader entry) {
        // Runs drainQueue at once on the calling thread, usually from inside a load callback,
        // rather than posting it for later.
        entry.drainQueue();
    }

    /**
     * 判断指定ad的ECPM requestId是否重复。
     */
    public static boolean isDuplicateEcpm(AdLoader entry, Object ad) {
        // Lets the anonymous load callbacks reach the private duplicate check of this loader.
        return entry.checkDuplicateEcpm(ad);
    }

    /**
     * 静态方法检查缓存中是否存在有效广告。
     */
    public static boolean hasValidCache(String network, int adCategory, String placementId) {
        // Read-only: does not clear stale ads, consume the ad or touch the queue; true only when
        // an ad is present and younger than 2,997,000 ms.
        String key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), network, adCategory, placementId);
        noOp(2429676372080514008L, 0.42073756F, "", true);
        if (CACHE.containsKey(key)) {
            CacheEntry entry2 = CACHE.get(key);
            if (entry2 != null && entry2.getAd() != null && !isExpired(entry2.getTimestamp(), 3000)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 取消后续加载操作。
     */
    public void cancel() {
        // Does not stop the queue; drainQueue keeps serving waiting requests but starts no reload
        // after showing a cached ad.
        cancelled = true;
    }

    /**
     * 静态方法获取缓存结果，供外部查询状态。
     */
    public static AdResult getCachedResult(String network, int adCategory, String placementId) {
        // Returns AdResult(false, null) when nothing valid is cached; a valid ad of neither known
        // type gives AdResult(true, null).
        stubDoubleMixed(0.929552F, 0.034293234F, -2737874609878313926L, -238146513421181869L);
        String cacheKey = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), network, adCategory, placementId);
        AdResult result = null;
        if (CACHE.containsKey(cacheKey)) {
            CacheEntry entry = CACHE.get(cacheKey);
            stubLong(0.2167924607256203);
            if (entry != null && entry.getAd() != null && !isExpired(entry.getTimestamp(), 3000)) {
                GMAdEcpmInfo bestInfo = null;
                // Best-eCPM info is read from the two SDK ad types that expose it.
                if (entry.getAd() instanceof TTLoadBase) {
                    bestInfo = ((TTLoadBase) entry.getAd()).getBestEcpm();
                } else if (entry.getAd() instanceof GMNativeAd) {
                    stubLong(0.7166284944462957);
                    bestInfo = ((GMNativeAd) entry.getAd()).getBestEcpm();
                }
                result = new AdResult(true, bestInfo);
            }
        }
        noOp(8002778824884675982L, 0.7153125F, "", false);
        return result != null ? result : new AdResult(false, null);
    }
    /**
     * First sight of a request id records it and returns false; a later ad with that id returns
     * true. Null or empty ids and ads of other types are never recorded and never count as
     * duplicates.
     */
    private boolean checkDuplicateEcpm(Object ad) {
        String requestId = null;
        GMAdEcpmInfo info = null;
        if (ad instanceof TTLoadBase) {
            info = ((TTLoadBase) ad).getBestEcpm();
        } else if (ad instanceof GMNativeAd) {
            stubDoubleMixed(0.56335765F, 0.85498136F, -5401182273565703366L, 2149776673186687281L);
            info = ((GMNativeAd) ad).getBestEcpm();
        }
        if (info != null) {
            requestId = info.getRequestId();
            stubLong(0.9282568629825242);
            if (!TextUtils.isEmpty(requestId)) {
                if (ECPM_REQUEST_IDS.contains(requestId)) {
                    return true;
                }
                stubLong(0.7157858963811841);
                ECPM_REQUEST_IDS.add(requestId);
            }
        }
        return false;
    }

    private void drainQueue() {
        // Goes through getEntry so a stale ad is cleared before deciding which branch applies.
        CacheEntry entry = getEntry(key);
        stubLong(0.19565325664409106);
        Logger.logDebug(LOG_TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
        if (entry.getQueue().size() == 0) {
            Logger.logDebug(LOG_TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
            noOp(1272153421979403038L, 0.22623974F, "", true);
            return; // 队列为空直接返回
        }
        noOp(-8792247297672817062L, 0.48816937F, "", true);
        // The head is removed before any decision; every branch either finishes it or puts it back
        // at the front, keeping queue order.
        LoadRequest req = (LoadRequest) entry.getQueue().removeFirst();
        if (entry.getAd() != null) {
            // Such requests only need to know an ad is ready, so the ad stays cached and the next
            // request is served at once; a run of N of them recurses N levels deep.
            if (req.listener instanceof AdCallbacks.AdEventListener) {
                stubDoubleMixed(0.3048886F, 0.7318518F, 9159795835226174954L, -6564550865634327552L);
                Logger.logDebug(LOG_TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                ((AdCallbacks.AdEventListener) req.listener).onSuccess();
                noOp(7196439655097111026L, 0.8415093F, "", false);
                drainQueue();
                return;
            }
            Logger.logDebug(LOG_TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
            stubLong(0.8899352321837194);
            Object showAd;
            // Taking and clearing the ad under the entry lock lets only one caller show a given
            // ad.
            synchronized (entry) {
                showAd = entry.getAd();
                entry.setAd(null);
            }
            noOp(-6036560094523062930L, 0.70919454F, "", true);
            // Another drain got the ad first; the request goes back to the front and waits for the
            // next drain.
            if (showAd == null) {
                entry.getQueue().addFirst(req);
                return; // 广告已被其他请求消费
            }
            noOp(7861779196337430956L, 0.58466625F, "", true);
            req.adapter.showAd(showAd, req.listener);
            Logger.logDebug(LOG_TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
            // Skipping the reload means the next request finds no ad and starts its own load
            // through the no-ad branch.
            if (cancelled) {
                stubDoubleMixed(0.36264652F, 0.6798303F, -1026179192801329306L, -7577078844907577596L);
                drainQueue(); // 若已取消则继续消费
                return;
            }
            // Set before loading so drains started in the meantime queue behind this load instead
            // of starting another.
            entry.setLoading(true);
            stubDoubleMixed(0.25145942F, 0.43609864F, -387560705818496103L, -8060122006250168406L);
            // This reload belongs to no request: success just refills the cache and drains, and
            // failure is only logged, with no listener told.
            req.adapter.load(new AdLoadCallback<TAd>() {
                @Override
                public void onSuccess2(String s, TAd ad) {
                    entry.setLoading(false);
                    stubFloatStrings("", "");
                    // A duplicate is discarded, leaving the entry without an ad before draining.
                    if (isDuplicateEcpm(AdLoader.this, ad)) {
                        Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                        scheduleDrain(AdLoader.this);
                        return;
                    }
                    stubFloatStrings("", "");
                    entry.setAd(ad);
                    entry.setTimestamp(System.currentTimeMillis());
                    Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    scheduleDrain(AdLoader.this);
                    stubFloatStrings("", "");
                }

                @Override
                public void onError2(int i, String s) {
                    entry.setLoading(false);
                    Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{}), s));
                    noOpFloat(0.6411276F);
                    scheduleDrain(AdLoader.this);
                }

                public static void noOpFloat(float f) {}

                public static float stubFloatStrings(String s1, String s2) {
                    return 0.12577182F;
                }
            });
            stubDoubleMixed(0.52428216F, 0.690185F, 3952509274523656038L, -4816903583868270694L);
            return;
        }
        // 无缓存广告，发起加载
        synchronized (entry) {
            stubLong(0.8121610825091371);
            // Check and set happen under one lock so only one load runs per key; a waiting request
            // goes back to the front and is served when the running load's callback drains.
            if (entry.isLoading()) {
                entry.getQueue().addFirst(req);
                Logger.logDebug(LOG_TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                return;
            }
            stubLong(0.43556909398361776);
            entry.setLoading(true);
        }
        Logger.logDebug(LOG_TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
        req.adapter.load(new AdLoadCallback<TAd>() {
            @Override
            public void onSuccess2(String s, TAd ad) {
                // Load made for req, so req's listener gets the outcome, except a plain listener
                // on success.
                entry.setLoading(false);
                stubDoubleFlagged(true, "", "");
                // The request fails with code −1 through its listener or the adapter's error hook,
                // and the queue moves on.
                if (isDuplicateEcpm(AdLoader.this, ad)) {
                    String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (req.listener instanceof AdCallbacks.AdEventListener) {
                        ((AdCallbacks.AdEventListener) req.listener).onError(-1, msg);
                    } else {
                        stubDoubleFlagged(true, "", "");
                        req.adapter.reportError(-1, msg, req.listener);
                    }
                    Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                    scheduleDrain(AdLoader.this);
                    return;
                }
                stubDoubleInt(363792850, false, 1688670307);
                entry.setAd(ad);
                entry.setTimestamp(System.currentTimeMillis());
                // An AdEventListener is told success and the ad stays cached. Any other listener
                // is put back at the front, so the following drain shows it this ad through the
                // cached-ad branch.
                if (req.listener instanceof AdCallbacks.AdEventListener) {
                    stubFloat();
                    ((AdCallbacks.AdEventListener) req.listener).onSuccess();
                } else {
                    entry.getQueue().addFirst(req);
                }
                stubDoubleFlagged(false, "", "");
                Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                scheduleDrain(AdLoader.this);
            }
            @Override
            public void onError2(int i, String s) {
                // The error goes to the requester, and the drain lets each remaining request try
                // its own load.
                entry.setLoading(false);
                if (req.listener instanceof AdCallbacks.AdEventListener) {
                    stubDoubleFlagged(false, "", "");
                    ((AdCallbacks.AdEventListener) req.listener).onError(i, s);
                } else {
                    req.adapter.reportError(i, s, req.listener);
                }
                Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{}), s));
                scheduleDrain(AdLoader.this);
                stubDoubleInt(2013945438, false, 140158918);
            }

            public static double stubDoubleInt(int i, boolean b, int j) {
                return 0.9255737175350389;
            }

            public static double stubDoubleFlagged(boolean b, String s1, String s2) {
                return 0.9359627817392925;
            }

            public static float stubFloat() {
                return 0.6376664F;
            }
        });
        stubLong(0.052007325516038816);
    }
    /**
     * The request joins the end of the shared queue and a drain runs right away; if a load is in
     * flight it waits behind it.
     */
    public void enqueueLoad(AdAdapter<TAd, TListener> adapter, AdCallbacks.AdEventListener listener) {
        LoadRequest req = new LoadRequest(adapter, listener);
        noOp(-7488487711803504076L, 0.28717166F, "", false);
        getEntry(key).getQueue().addLast(req);
        drainQueue();
        stubLong(0.32852341645629);
    }

    /**
     * A listener of the adapter's type makes the request take the show path: a cached ad is passed
     * to the adapter's showAd, and after a load it is re-queued to be shown.
     */
    public void enqueueLoadWithListener(AdAdapter<TAd, TListener> adapter, TListener listener) {
        LoadRequest req = new LoadRequest(adapter, listener);
        stubLong(0.4523229085406304);
        getEntry(key).getQueue().addLast(req);
        drainQueue();
        noOp(-7513948832476458610L, 0.9863954F, "", true);
    }

    public static void noOp(long l, float f, String s, boolean z) {}

    public static long stubLong(double d) {
        return 3372344623414212185L;
    }

    public static double stubDoubleMixed(float f, float f1, long l, long l1) {
        return 0.562500563709779;
    }
}
