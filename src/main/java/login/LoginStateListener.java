package login;

/**
 * Hears the result of the SDK init and user login started by the login manager: first the
 * message (null on success), then the result.
 */
public interface LoginStateListener {

    void onMessage(String message);

    void onResult(boolean success);
}
