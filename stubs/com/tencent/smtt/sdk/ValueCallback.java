/*
 * A working replacement of the X5 (tbs) SDK's called members, handing on to android.webkit.
 * The replacement WebView adapts platform android.webkit.ValueCallback objects to this type.
 */
package com.tencent.smtt.sdk;

/** Receives a value handed back asynchronously (e.g. the files a file chooser picked). */
public interface ValueCallback<T> {

    void onReceiveValue(T value);
}
