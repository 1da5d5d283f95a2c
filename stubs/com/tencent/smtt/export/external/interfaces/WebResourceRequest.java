/*
 * A working replacement of the X5 (tbs) SDK's called members, handing on to android.webkit.
 * The tbs SDK is not served, so com.tencent.smtt.sdk.WebView wraps the platform's web view and
 * hands each platform request on to the app's client through this type.
 */
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

import java.util.Map;

/** One resource request of a page. */
public interface WebResourceRequest {

    Uri getUrl();

    Map<String, String> getRequestHeaders();
}
