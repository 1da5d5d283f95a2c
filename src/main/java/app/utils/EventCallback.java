package app.utils;

import app.state.CheckinState;

public interface EventCallback {

    /**
     * Receives a CheckinState as the event.
     */
    void onEvent(CheckinState event);
}
