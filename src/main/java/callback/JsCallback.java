package callback;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * A screen that hosts an ad web page (WebViewActivity, BrowserActivity, QfqWebViewFragment), as its
 * page bridges see it: it runs page scripts, reloads the page and names the activity or fragment
 * the page lives in.
 */
public interface JsCallback {

    /** Runs the page function with the callback id. */
    void runScript(String method, int callbackId);

    /** Loads the page again. */
    void reloadWebView();

    /** The activity of the screen (null for a fragment screen). */
    Activity getHostContext();

    /** The fragment of the screen (null for an activity screen). */
    Fragment getFragment();
}
