package app.network;

import app.base.net.http.request.core.RequestError;

/**
 * The outcome of one request as ApiClient delivers it, and the two listener types its callers pass:
 * ApiCallback gets the parsed reply, ErrorCallback the failure.
 */
public class ApiRequest<T> {

    public interface ApiCallback<T> {
        void onResponse(T response);
    }

    public interface ErrorCallback {
        void onError(RequestError error);
    }

    public final T result;

    public final RequestError error;

    /** The cached entry the result came from, or null. */
    public Cache.Entry cacheEntry;

    /** True when this result is delivered first and a fresher one follows from the network. */
    public boolean intermediate;

    private ApiRequest(T result, RequestError error) {
        this.result = result;
        this.error = error;
    }

    public static <T> ApiRequest<T> success(T result) {
        return new ApiRequest<>(result, null);
    }

    public static <T> ApiRequest<T> error(RequestError error) {
        return new ApiRequest<>(null, error);
    }

    public boolean isSuccess() {
        return error == null;
    }
}
