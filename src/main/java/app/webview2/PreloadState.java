package app.webview2;

import android.webkit.JavascriptInterface;

/**
 * Integer flag that page JavaScript can read through the annotated getter but cannot set.
 */
public class PreloadState {
    private int preloadFlag = 0;

    @JavascriptInterface
    public int getPreloadFlag() {
        return preloadFlag;
    }

    public void setPreloadFlag(int flag) {
        this.preloadFlag = flag;
    }
}
