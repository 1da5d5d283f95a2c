/*
 * A working replacement of the X5 (tbs) SDK's called members, handing on to android.webkit.
 * Each setter sets the same setting on the platform android.webkit.WebSettings of the web view.
 */
package com.tencent.smtt.sdk;

/** The settings of one WebView. */
public class WebSettings {

    private final android.webkit.WebSettings platformSettings;

    WebSettings(android.webkit.WebSettings platformSettings) {
        this.platformSettings = platformSettings;
    }

    public void setJavaScriptEnabled(boolean enabled) {
        platformSettings.setJavaScriptEnabled(enabled);
    }

    public void setUseWideViewPort(boolean use) {
        platformSettings.setUseWideViewPort(use);
    }

    public void setLoadWithOverviewMode(boolean overview) {
        platformSettings.setLoadWithOverviewMode(overview);
    }

    public void setAllowFileAccess(boolean allow) {
        platformSettings.setAllowFileAccess(allow);
    }

    public void setLoadsImagesAutomatically(boolean flag) {
        platformSettings.setLoadsImagesAutomatically(flag);
    }

    public void setDomStorageEnabled(boolean flag) {
        platformSettings.setDomStorageEnabled(flag);
    }

    public void setBuiltInZoomControls(boolean enabled) {
        platformSettings.setBuiltInZoomControls(enabled);
    }

    public void setSupportZoom(boolean support) {
        platformSettings.setSupportZoom(support);
    }

    public void setDisplayZoomControls(boolean enabled) {
        platformSettings.setDisplayZoomControls(enabled);
    }

    /** @param mode one of android.webkit.WebSettings' LOAD_* values (e.g. -1, LOAD_DEFAULT) */
    public void setCacheMode(int mode) {
        platformSettings.setCacheMode(mode);
    }

    /** @param mode one of android.webkit.WebSettings' MIXED_CONTENT_* values */
    public void setMixedContentMode(int mode) {
        platformSettings.setMixedContentMode(mode);
    }

    public void setBlockNetworkImage(boolean flag) {
        platformSettings.setBlockNetworkImage(flag);
    }

    /** @param textZoom the text size in percent, 100 being normal */
    public void setTextZoom(int textZoom) {
        platformSettings.setTextZoom(textZoom);
    }
}
