package event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import position.AdPosition;

/**
 * The shared place where the web screens register to receive ad positions; every registration
 * is kept (a screen that registers twice is kept twice) until it is unregistered.
 */
public final class AdCallbackHub {

    /** Receives an ad position. */
    public interface AdPositionListener {
        void onAdPosition(AdPosition position);
    }

    private static final AdCallbackHub INSTANCE = new AdCallbackHub();

    private final List<AdPositionListener> listeners = new CopyOnWriteArrayList<>();

    private AdCallbackHub() {
    }

    public static AdCallbackHub getInstance() {
        return INSTANCE;
    }

    public void register(AdPositionListener listener) {
        listeners.add(listener);
    }

    public void unregister(AdPositionListener listener) {
        listeners.remove(listener);
    }
}
