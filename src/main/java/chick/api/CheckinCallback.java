package chick.api;

/**
 * Result callback of the chick game requests made by {@link ChickApiServer}. onSuccess receives the
 * parsed model; onFailure receives the server's failure text (or the transport error) and hands it
 * to onError, so a caller may override either of the two.
 */
public abstract class CheckinCallback<T> {

    public abstract void onSuccess(T t);

    public void onFailure(String message) {
        onError(message);
    }

    public void onError(String message) {
    }
}
