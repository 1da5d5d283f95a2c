package app.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks later on the main thread (countdowns, delayed renders). setCallback(null) detaches
 * the runner and drops every task still waiting, so a page can cut its timers when it goes away.
 */
public class DelayedRunner {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable callback;

    public boolean postDelayed(Runnable task, long delayMillis) {
        return handler.postDelayed(task, delayMillis);
    }

    /** Keeps the given owner task; null removes the waiting tasks. */
    public void setCallback(Runnable callback) {
        this.callback = callback;
        if (callback == null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
