package callback;

import util.HandlerHelper;

/**
 * Receives the events of a rendered native ad.
 */
public interface NativeEventListener {

    void onEvent(HandlerHelper event);
}
