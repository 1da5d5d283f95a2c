/*
 * Single-method listener that receives a CheckinState each time an event is delivered.
 */
package app.utils;

import model.CheckinState;

public interface EventCallback {

    void onEvent(CheckinState event);
}
