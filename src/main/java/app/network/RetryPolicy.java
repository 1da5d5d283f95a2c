/*
 * Contract exposing a request's current timeout and retry count; retry is declared to throw
 * RequestError.
 */
package app.network;

import app.base.net.http.request.core.RequestError;

public interface RetryPolicy {

    public int getCurrentTimeout();

    public int getCurrentRetryCount();

    public void retry(RequestError error) throws RequestError;

}
