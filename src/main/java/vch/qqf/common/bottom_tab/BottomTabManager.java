package vch.qqf.common.bottom_tab;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Passes a requested bottom-tab name (for example from a push message) to the main screen's
 * observer.
 */
public class BottomTabManager {

    private static final BottomTabManager INSTANCE = new BottomTabManager();

    private final MutableLiveData<String> tabValue = new MutableLiveData<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Observer<String> observer;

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
            if (observer != null) {
                tabValue.removeObserver(observer);
            }
            observer = newObserver;
            if (newObserver != null) {
                tabValue.observeForever(newObserver);
            }
        });
    }

    public void removeObserver() {
        mainHandler.post(() -> {
            if (observer != null) {
                tabValue.removeObserver(observer);
                observer = null;
            }
        });
    }

    public void putValue(String value) {
        tabValue.postValue(value);
    }
}
