package app.base.net.http.request.core;

/**
 * Failure of one HTTP request: the transport failed, the server answered with an HTTP error code,
 * or the reply was not JSON. The message says which.
 */
public class RequestError extends Exception {

    /** The HTTP status code, or 0 when no reply came. */
    private final int statusCode;

    public RequestError(String message) {
        this(message, 0, null);
    }

    public RequestError(Throwable cause) {
        this(String.valueOf(cause), 0, cause);
    }

    public RequestError(String message, int statusCode, Throwable cause) {
        super(message, cause);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
