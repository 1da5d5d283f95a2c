package vch.qqf.common.bottom_tab;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

/**
 * Passes a requested bottom-tab name (for example from a push message) to the main screen's
 * observer on the main thread. A value put while no observer is set is kept and delivered once to
 * the next observer.
 */
public class BottomTabManager {

    private static final BottomTabManager INSTANCE = new BottomTabManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Observer<String> observer;

    private String pendingValue;

    private BottomTabManager() {
    }

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    /**
     * Sets the one observer; it replaces an earlier one.
     */
    public void observer(Observer<String> newObserver) {
        mainHandler.post(() -> {
            observer = newObserver;
            if (newObserver != null && pendingValue != null) {
                String value = pendingValue;
                pendingValue = null;
                newObserver.onChanged(value);
            }
        });
    }

    public void removeObserver() {
        mainHandler.post(() -> observer = null);
    }

    public void putValue(String value) {
        mainHandler.post(() -> {
            if (observer != null) {
                observer.onChanged(value);
            } else {
                pendingValue = value;
            }
        });
    }
}
