package listener;

import model.MoneyBoxInfo;

/** What a red-packet group page asks of the screen that shows it, through its JS bridge. */
public interface WebBridgeListener {

    /** Show or hide an ad slot over the page. */
    void onBoxInfo(MoneyBoxInfo boxInfo);

    /** The page takes over the back key. */
    void onInterceptBack();

    /** The page gives the back key back. */
    void onReleaseBack();

    /** Bind WeChat; the result goes to the named page function. */
    void onWechatBind(String jsHandler);

    /** Run a javascript: URL in the page. */
    void onJsExecute(String js);
}
