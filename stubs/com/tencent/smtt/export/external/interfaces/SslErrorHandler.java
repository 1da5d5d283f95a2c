/*
 * A working replacement of the X5 (tbs) SDK's called members, handing on to android.webkit.
 * The replacement WebView hands the platform android.webkit.SslErrorHandler on through this type.
 */
package com.tencent.smtt.export.external.interfaces;

/** Decides how a page load goes on after an SSL error. */
public interface SslErrorHandler {

    /** Goes on loading despite the error. */
    void proceed();

    /** Stops the load (what WebViewClient does unless the app overrides it). */
    void cancel();
}
