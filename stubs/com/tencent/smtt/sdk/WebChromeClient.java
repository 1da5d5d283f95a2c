/*
 * A working replacement of the X5 (tbs) SDK's called members, handing on to android.webkit.
 * WebView.setWebChromeClient installs a platform android.webkit.WebChromeClient that hands these
 * callbacks on to the app's subclass.
 */
package com.tencent.smtt.sdk;

import android.net.Uri;

/** Told about browser-level events of a WebView (progress, file choosing). */
public class WebChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
    }

    /**
     * The page asks for files. Return true and later pass the chosen files (or null) to
     * filePathCallback; false (the default) cancels the request.
     */
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        return false;
    }

    /**
     * The single-file form of the request. The platform web view only ever asks through
     * onShowFileChooser, so the replacement never calls this.
     */
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        uploadFile.onReceiveValue(null);
    }

    /** Describes a file-chooser request; the callers read nothing from it. */
    public abstract static class FileChooserParams {
    }
}
