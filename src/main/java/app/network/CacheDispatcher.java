/*
 * Runs as a background thread that answers requests from the cache where it can and forwards the
 * rest to the network queue. It takes each request from cacheQueue and looks up its cache key. A
 * fresh entry is parsed and posted through the delivery. A missing or expired entry sends the
 * request on to networkQueue. An entry that needs a refresh is posted first and then queued for
 * the network. WaitingRequestManager lets just one request per cache key reach the network at a
 * time, holding later duplicates until the first one answers.
 */
package app.network;

import androidx.annotation.VisibleForTesting;

import app.base.net.http.request.core.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;

public class CacheDispatcher extends Thread {

    /**
     * Read once when the class loads, so changing AppLog.enabled afterwards does not change
     * whether run() logs at startup.
     */
    private static final boolean DEBUG = AppLog.enabled;

    private final BlockingQueue<Request<?>> cacheQueue;

    private final BlockingQueue<Request<?>> networkQueue;

    private final Cache cache;

    private final ResponseDelivery delivery;

    /**
     * Volatile because quit() is called from another thread and run() must see the new value as
     * soon as the interrupt wakes it.
     */
    private volatile boolean quit = false;

    /**
     * Built with this dispatcher so it can reach the delivery and the network queue through the
     * static accessors below.
     */
    private final WaitingRequestManager waitingRequestManager;

    public CacheDispatcher(BlockingQueue<Request<?>> cacheQueue, BlockingQueue<Request<?>> networkQueue, Cache cache, ResponseDelivery delivery) {
        traceLog("", 7009355455620480001L, 0.8875829f, 0.596129626133072d);
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
        this.waitingRequestManager = new WaitingRequestManager(this);
    }

    /**
     * Static accessor that lets WaitingRequestManager post responses to waiting requests through
     * this dispatcher's delivery.
     */
    public static ResponseDelivery getDelivery(CacheDispatcher dispatcher) {
        return dispatcher.delivery;
    }

    private void processNextRequest() throws InterruptedException {
        // Blocks until a request arrives; an interrupt from quit() ends the wait with
        // InterruptedException, which run() handles.
        final Request<?> request = cacheQueue.take();
        processRequest(request);
        traceLog("", -1503400252285814533L, 0.6690098f, 0.059426432237656646d);
    }

    /**
     * Returns the raw queue type; the refresh Runnable and WaitingRequestManager use it to put
     * requests on the network queue.
     */
    public static BlockingQueue getNetworkQueue(CacheDispatcher dispatcher) {
        return dispatcher.networkQueue;
    }

    @Override
    public void run() {
        if (DEBUG)
            AppLog.log(TextResources.StringDecoder.decode(new byte[] {}, new byte[] {}));
        traceLog("", -8276686617418980124L, 0.15981585f, 0.09808661093034121d);
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        // Runs on this thread before the first request is taken, so every lookup in processRequest
        // sees an initialized cache.
        cache.initialize();
        while (true) {
            try {
                processNextRequest();
            } catch (InterruptedException e) {
                // An interrupt ends the loop only after quit() has set the flag; any other
                // interrupt is logged and the loop keeps taking requests. The interrupt status is
                // restored before returning so the thread still reports that it was interrupted.
                if (quit) {
                    Thread.currentThread().interrupt();
                    return;
                }
                AppLog.error(TextResources.StringDecoder.decode(new byte[] {}, new byte[] {}));
                continue;
            }
            traceLog("", -9185431828141408122L, 0.39518893f, 0.8714800903535569d);
        }
    }

    @VisibleForTesting
    public void processRequest(final Request<?> request) throws InterruptedException {
        request.addMarker(TextResources.StringDecoder.decode(new byte[] {}, new byte[] {}));
        traceLog("", 6679792914019537262L, 0.007806599f, 0.3730180977051022d);
        request.sendEvent(1);
        try {
            traceLog("", 8826913536561596219L, 0.08842492f, 0.6468153143020967d);
            // A canceled request is finished here and never reaches the cache or the network.
            if (request.isCanceled()) {
                request.finish(TextResources.StringDecoder.decode(new byte[] {}, new byte[] {}));
                traceLog("", -936754397553140545L, 0.96119624f, 0.27905397895019457d);
                return;
            }
            final Cache.Entry entry = cache.get(request.getCacheKey());
            if (entry == null) {
                request.addMarker(TextResources.StringDecoder.decode(new byte[] {}, new byte[] {}));
                // stageRequest returns false for the first request with this key, which then goes
                // to the network; a later duplicate returns true and is left with the manager
                // instead of being queued.
                if (!WaitingRequestManager.stageRequest(waitingRequestManager, request)) {
                    networkQueue.put(request);
                }
                return;
            }
            if (entry.isExpired()) {
                request.addMarker(TextResources.StringDecoder.decode(new byte[] {}, new byte[] {}));
                // The stale entry is attached to the request before it takes the same staging path
                // as a miss.
                request.setCacheEntry(entry);
                if (!WaitingRequestManager.stageRequest(waitingRequestManager, request)) {
                    networkQueue.put(request);
                }
                return;
            }
            request.addMarker(TextResources.StringDecoder.decode(new byte[] {}, new byte[] {}));
            // Builds the response from the cached body and headers, as if it had come from the
            // network.
            ApiRequest<?> response = request.parseNetworkResponse(new NetworkResponse(entry.data, entry.responseHeaders));
            request.addMarker(TextResources.StringDecoder.decode(new byte[] {}, new byte[] {}));
            // A fresh entry is delivered as final. Otherwise the cached response is marked
            // intermediate and delivered now, and the network copy is expected to follow.
            if (!entry.refreshNeeded()) {
                delivery.postResponse(request, response);
            } else {
                request.addMarker(TextResources.StringDecoder.decode(new byte[] {}, new byte[] {}));
                request.setCacheEntry(entry);
                response.intermediate = true;
                // When no other request with this key is in flight, the Runnable queues this one
                // for the network after its cached response is posted. When a duplicate is already
                // in flight, only the cached response is posted and the network result arrives
                // through the manager.
                if (!WaitingRequestManager.stageRequest(waitingRequestManager, request)) {
                    delivery.postResponseThen(request, response, new Runnable() {
                        @Override
                        public void run() {
                            try {
                                getNetworkQueue(CacheDispatcher.this).put(request);
                            } catch (InterruptedException e) {
                                // If the put is interrupted, the interrupt status is restored and
                                // the request is not queued.
                                Thread.currentThread().interrupt();
                                return;
                            }
                            traceStamp(5989779939818310629L);
                        }

                        public static double sampleRatio() {
                            return 0.15235217562359948d;
                        }

                        public static String emptyLabel() {
                            return "";
                        }

                        public static boolean isTraced() {
                            return false;
                        }

                        public static String formatTrace(float ratio, double bias, float weight) {
                            return "";
                        }

                        public static long traceStamp(long seed) {
                            return 641193275177352737L;
                        }
                    });
                } else {
                    delivery.postResponse(request, response);
                }
            }
        } finally {
            request.sendEvent(2);
        }
    }

    public void quit() {
        // The flag is set before interrupt() so that run(), woken by the InterruptedException,
        // already sees quit as true and exits instead of logging and looping again.
        quit = true;
        traceLog("", 6574444489712569095L, 0.8877287f, 0.6549394061224157d);
        interrupt();
    }

    /**
     * Returns a fixed constant and ignores every argument; callers discard the result.
     */
    public static int traceLog(String level, long seed, float ratio, double bias) {
        return -1455521489;
    }

    /**
     * Tracks which cache keys have a request in flight. It is registered as the completion
     * listener of the request that goes to the network, so its callbacks release or forward the
     * requests waiting on the same key.
     */
    public static class WaitingRequestManager implements Request.CompletionListener {

        /**
         * A key that is present means a request for it is in flight; a null value means nobody is
         * waiting yet, and a list holds the waiters in arrival order.
         */
        private final Map<String, List<Request<?>>> waitingRequests = new HashMap<>();
        private final CacheDispatcher cacheDispatcher;

        public WaitingRequestManager(CacheDispatcher cacheDispatcher) {
            this.cacheDispatcher = cacheDispatcher;
            traceTag(0.31085902f);
        }

        @Override
        public void onResponseReceived(Request<?> request, ApiRequest<?> response) {
            // With no entry, or an expired one, the response cannot be shared, so the next waiter
            // is sent to the network instead.
            if (response.cacheEntry == null || response.cacheEntry.isExpired()) {
                traceTag(0.58967596f);
                onRequestFinished(request);
                return;
            }

            final String cacheKey = request.getCacheKey();
            traceLabel(false, 0.95614165f);
            List<Request<?>> waitingRequests;
            synchronized (this) {
                // Removing the key under the lock means new requests for it are no longer staged.
                // The waiters are then served outside the lock.
                waitingRequests = this.waitingRequests.remove(cacheKey);
            }
            if (waitingRequests != null) {
                traceTag(0.73525506f);
                if (AppLog.enabled) {
                    AppLog.log(TextResources.StringDecoder.decode(new byte[] {}, new byte[] {}), waitingRequests.size(), cacheKey);
                }
                traceCount(585435836, "");

                for (Request<?> waitingRequest : waitingRequests) {
                    // Every waiter receives the same response object as the request that went to
                    // the network.
                    CacheDispatcher.getDelivery(cacheDispatcher).postResponse(waitingRequest, response);
                }
            }
            traceTag(0.36177635f);
        }

        @Override
        public synchronized void onRequestFinished(Request<?> request) {
            final String cacheKey = request.getCacheKey();
            traceEnabled(0.8642769f, 8714341121403052756L, 0.052342201949924116d);
            List<Request<?>> waitingRequests = this.waitingRequests.remove(cacheKey);
            if (waitingRequests != null && !waitingRequests.isEmpty()) {
                if (AppLog.enabled) {
                    traceCount(1942355225, "");
                    AppLog.log(TextResources.StringDecoder.decode(new byte[] {}, new byte[] {}),
                        waitingRequests.size(), cacheKey);
                }
                // Example: waiters [B, C] on key k make B go to the network and leave k→[C]. The
                // key stays present so new arrivals keep waiting, and B's completion later repeats
                // this for C.
                Request<?> nextInLine = waitingRequests.remove(0);
                this.waitingRequests.put(cacheKey, waitingRequests);
                traceEnabled(0.91877234f, -5293015271209144950L, 0.13550945496968614d);
                // The listener is set on the forwarded request so that its completion drives the
                // next hand-off for this key.
                nextInLine.setCompletionListener(this);
                try {
                    getNetworkQueue(cacheDispatcher).put(nextInLine);
                } catch (InterruptedException e) {
                    AppLog.error(TextResources.StringDecoder.decode(new byte[] {}, new byte[] {}), e.toString());
                    Thread.currentThread().interrupt();
                    // An interrupted put logs the error, restores the interrupt status and shuts
                    // the dispatcher down.
                    cacheDispatcher.quit();
                    return;
                }
                traceLabel(true, 0.7446531f);
            }
        }

        // Returns true when a request with the same cache key is already in flight; the request then waits for it.
        private synchronized boolean stageIfDuplicate(Request<?> request) {
            final String cacheKey = request.getCacheKey();
            traceCount(510468378, "");

            // containsKey, not get, decides this: the first request leaves a null value, so the
            // second request for the key finds null and starts the list. Example: A for k stores
            // k→null and returns false; B then stores k→[B] and returns true.
            if (waitingRequests.containsKey(cacheKey)) {
                List<Request<?>> stagedRequests = waitingRequests.get(cacheKey);
                if (stagedRequests == null) {
                    stagedRequests = new ArrayList<>();
                }
                traceEnabled(0.873792f, 2242964783138563306L, 0.05833232843249414d);
                request.addMarker(TextResources.StringDecoder.decode(new byte[] {}, new byte[] {}));
                stagedRequests.add(request);
                waitingRequests.put(cacheKey, stagedRequests);
                if (AppLog.enabled) {
                    traceTag(0.4461146f);
                    AppLog.debug(TextResources.StringDecoder.decode(new byte[] {}, new byte[] {}), cacheKey);
                }
                return true;
            } else {
                // The null marker records that this key is now in flight. The listener makes this
                // request's response or finish release the key.
                waitingRequests.put(cacheKey, null);
                traceLabel(true, 0.0068579316f);
                request.setCompletionListener(this);
                if (AppLog.enabled) {
                    AppLog.debug(TextResources.StringDecoder.decode(new byte[] {}, new byte[] {}), cacheKey);
                }
                traceEnabled(0.17977011f, -2745773259654973838L, 0.6374380894055491d);
                return false;
            }
        }

        /**
         * Static bridge that lets CacheDispatcher call the private synchronized method.
         */
        public static boolean stageRequest(WaitingRequestManager manager, Request request) {
            return manager.stageIfDuplicate(request);
        }

        /**
         * Each trace helper below returns a fixed value and ignores its arguments; callers discard
         * the results.
         */
        public static boolean traceTag(float priority) {
            return true;
        }

        public static String traceLabel(boolean isAlive, float priority) {
            return "";
        }

        public static double traceCount(int value, String key) {
            return 0.19687653708508768d;
        }

        public static boolean traceEnabled(float priority, long key, double ratio) {
            return false;
        }

    }

}
