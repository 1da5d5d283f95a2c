package app.base.net.http.request.core;

import app.network.ApiRequest;
import app.network.Cache;
import app.network.NetworkResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * One queued request of the cache/network dispatchers: its URL (the cache key), its cancel state,
 * the cache entry it may be answered from, and how its raw reply is parsed.
 */
public abstract class Request<T> {

    /** Told when a reply arrives for the request and when the request is finished. */
    public interface CompletionListener {
        void onResponseReceived(Request<?> request, ApiRequest<?> response);

        void onRequestFinished(Request<?> request);
    }

    private final String url;
    private final List<String> markers = new ArrayList<>();
    private volatile boolean canceled;
    private Cache.Entry cacheEntry;
    private CompletionListener completionListener;
    private int lastEvent;

    protected Request(String url) {
        this.url = url;
    }

    /** Turns the raw reply into the result handed to the caller. */
    public abstract ApiRequest<T> parseNetworkResponse(NetworkResponse response);

    public String getCacheKey() {
        return url;
    }

    /** Records a step of the request's progress. */
    public void addMarker(String tag) {
        synchronized (markers) {
            markers.add(tag);
        }
    }

    /** Records a dispatcher event (1: taken by the cache dispatcher, 2: done there). */
    public void sendEvent(int event) {
        lastEvent = event;
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCacheEntry(Cache.Entry entry) {
        this.cacheEntry = entry;
    }

    public void setCompletionListener(CompletionListener listener) {
        this.completionListener = listener;
    }

    /** Ends the request: the last marker is recorded and the completion listener is told. */
    public void finish(String tag) {
        addMarker(tag);
        CompletionListener listener = completionListener;
        if (listener != null) {
            listener.onRequestFinished(this);
        }
    }
}
