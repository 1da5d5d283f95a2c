package login;

/**
 * Set on the login manager by a screen that runs the WeChat login itself: once the SDK is up,
 * the manager hands the login over to it.
 */
public interface WeChatCallback {

    void startLogin();
}
