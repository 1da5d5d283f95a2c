/*
 * A working replacement of the X5 (tbs) SDK's called members, handing on to android.webkit.
 * It carries a platform android.webkit.WebResourceResponse between the replacement WebView and the
 * app's client (both ways: an HTTP error response in, an intercepted response out).
 */
package com.tencent.smtt.export.external.interfaces;

/** A response for a resource request. */
public class WebResourceResponse {

    private final android.webkit.WebResourceResponse platformResponse;

    public WebResourceResponse(android.webkit.WebResourceResponse platformResponse) {
        this.platformResponse = platformResponse;
    }

    /** The platform response this one carries, handed back to android.webkit. */
    public android.webkit.WebResourceResponse getPlatformResponse() {
        return platformResponse;
    }
}
