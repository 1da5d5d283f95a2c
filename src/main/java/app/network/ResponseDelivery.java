/*
 * Contract for handing a request's response or error back to its caller. CacheDispatcher uses
 * postResponseThen to queue a network refresh alongside delivering a cached result.
 */
package app.network;

import app.base.net.http.request.core.Request;
import app.base.net.http.request.core.RequestError;

public interface ResponseDelivery {

    void postResponse(Request<?> request, ApiRequest<?> response);

    void postResponseThen(Request<?> request, ApiRequest<?> response, Runnable runnable);

    void postError(Request<?> request, RequestError error);

}
