/*
 * Distinct byte state codes: none is 0, loading 1, ready 2, error 3 and cancelled 4.
 */
package app.util6;

public interface StateConstants {

    byte STATE_LOADING = 1;
    byte STATE_ERROR = 3;
    byte STATE_READY = 2;
    byte STATE_CANCELLED = 4;
    byte STATE_NONE = 0;
}
