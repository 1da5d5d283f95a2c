package app.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Keyed result callbacks shared between ad pages: a page registers a callback under a key (a hash
 * of its url or session), another page delivers a result string under the same key.
 * Callbacks run on the main thread.
 */
public class CallbackRegistry {

    /** How long deliverDelayed and scheduleRemove wait before acting. */
    private static final long DELAY_MS = 500L;

    private static volatile CallbackRegistry instance;

    private final Map<String, ResultCallback> callbacks = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface ResultCallback {
        void onResult(String result);
    }

    public static CallbackRegistry getInstance() {
        if (instance == null) {
            synchronized (CallbackRegistry.class) {
                if (instance == null) {
                    instance = new CallbackRegistry();
                }
            }
        }
        return instance;
    }

    /** Registers the callback under the key, replacing one registered before. */
    public synchronized void register(String key, ResultCallback callback) {
        if (key == null || callback == null) {
            return;
        }
        callbacks.put(key, callback);
    }

    /** Hands the result to the callback registered under the key, if any. */
    public void deliverResult(String key, final String result) {
        final ResultCallback callback;
        synchronized (this) {
            callback = key == null ? null : callbacks.get(key);
        }
        if (callback == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.onResult(result);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onResult(result);
                }
            });
        }
    }

    /** Delivers the result a moment later, after the calling page has gone. */
    public void deliverDelayed(final String key, final String result) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                deliverResult(key, result);
            }
        }, DELAY_MS);
    }

    public synchronized void removeByKey(String key) {
        if (key != null) {
            callbacks.remove(key);
        }
    }

    /** Removes the callback a moment later, so a result delivered meanwhile still reaches it. */
    public void scheduleRemove(final String key) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                removeByKey(key);
            }
        }, DELAY_MS);
    }
}
