/*
 * Callback interface that receives a single yes-or-no outcome from an asynchronous check.
 */
package app.ad;

public interface BooleanListener {

    void onResult(boolean result);

}
