/*
 * A working replacement of the X5 (tbs) SDK's called members, handing on to android.webkit.
 * The callers read nothing from the error, so this type has no members: the replacement WebView
 * passes an instance for the platform android.net.http.SslError it received.
 */
package com.tencent.smtt.export.external.interfaces;

/** An SSL error met while loading a page. */
public interface SslError {
}
