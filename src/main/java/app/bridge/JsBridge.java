package app.bridge;

import java.lang.ref.WeakReference;

/**
 * The page bridge that the ad SDK's web screens (WebViewActivity, BrowserActivity,
 * QfqWebViewFragment) add next to AdJsBridge. It holds its screen weakly; the screens and their
 * receivers call nothing on it beyond creating it.
 */
public class JsBridge {

    private final WeakReference<Object> hostRef;

    public JsBridge(Object host) {
        this.hostRef = new WeakReference<>(host);
    }
}
