package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Click and call throttling: a repeat within the interval is ignored.
 */
public class QfqFunctionUtil {

    /** Interval within which repeated clicks on one view are ignored. */
    private static final long CLICK_INTERVAL = 500L;

    /** Last run time of each throttle key. */
    private static final Map<Object, Long> lastRunTimes = new HashMap<>();

    /** Last run time of each view, held weakly so views can be collected. */
    private static final Map<Object, Long> viewRunTimes = new WeakHashMap<>();

    public static void setClickEvent(View view, final Runnable callback) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (lastClickTime != 0 && now - lastClickTime < CLICK_INTERVAL) {
                    return;
                }
                lastClickTime = now;
                if (callback != null) {
                    callback.run();
                }
            }
        });
    }

    /**
     * Runs the action unless the same key ran less than interval milliseconds ago.
     */
    public static void throttle(String key, Runnable action, long interval) {
        runThrottled(key, action, interval);
    }

    /**
     * Runs the action unless it ran for the same view less than interval milliseconds ago.
     */
    public static void throttle(View view, Runnable action, long interval) {
        runThrottled(view, action, interval);
    }

    private static void runThrottled(Object key, Runnable action, long interval) {
        long now = SystemClock.elapsedRealtime();
        Map<Object, Long> times = key instanceof View ? viewRunTimes : lastRunTimes;
        synchronized (lastRunTimes) {
            Long last = key == null ? null : times.get(key);
            if (last != null && now - last < interval) {
                return;
            }
            if (key != null) {
                times.put(key, now);
            }
        }
        if (action != null) {
            action.run();
        }
    }
}
