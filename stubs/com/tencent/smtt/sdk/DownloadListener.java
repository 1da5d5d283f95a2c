/*
 * A working replacement of the X5 (tbs) SDK's called members, handing on to android.webkit.
 * WebView.setDownloadListener installs it as the platform android.webkit.DownloadListener.
 */
package com.tencent.smtt.sdk;

/** Told when a page links to content the web view cannot show and should be downloaded. */
public interface DownloadListener {

    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                         long contentLength);
}
