/*
 * A working replacement of the X5 (tbs) SDK's called members, handing on to android.webkit.
 * The replacement WebView hands each platform android.webkit.WebResourceError on through this type.
 */
package com.tencent.smtt.export.external.interfaces;

/** The error a resource request ended with. */
public abstract class WebResourceError {

    /** The error code, one of android.webkit.WebViewClient's ERROR_* values. */
    public abstract int getErrorCode();
}
