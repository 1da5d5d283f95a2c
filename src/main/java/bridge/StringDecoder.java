package bridge;

import model.MoneyBoxInfo;

/**
 * What a "DRQFQ" page (js.JsonFlattener) asks of the screen that shows it. Despite its name this
 * is a listener, not a string decoder.
 */
public interface StringDecoder {

    /** Show or hide an ad slot over the page. */
    void onBridgeMessage(MoneyBoxInfo info);

    /** The page gives the back key back. */
    void onReleaseBack();

    /** The page takes over the back key. */
    void onInterceptBack();

    /** Reload the page. */
    void onReload();

    /** A reward video the page asked for was closed; rewarded tells whether it paid out. */
    void onVideoAdClose(String adCode, boolean rewarded);

    /** Bind WeChat; the result goes to the named page function. */
    void onWechatBind(String jsHandler);

    /** Run a javascript: URL in the page. */
    void onScript(String script);

    /** The bridge is let go. */
    void onDetach();
}
