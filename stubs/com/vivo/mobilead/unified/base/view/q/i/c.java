// Plain stand-in for the vivo ad SDK (not served by any registry; loads no ads).
package com.vivo.mobilead.unified.base.view.q.i;

import android.content.Context;
import android.webkit.WebView;

import com.vivo.ad.model.ADItemData;

import app.webview2.WebCallback;

/** Web view showing an ad's landing page. */
public class c extends WebView {
    private ADItemData adItemData;
    private String sourceAppend;
    private int preloadFlag;
    private WebCallback webCallback;

    public c(Context context) {
        super(context);
    }

    /** Binds the ad whose landing page this view shows. */
    public void ᦹ(ADItemData adItemData, String sourceAppend, int width, int height) {
        this.adItemData = adItemData;
        this.sourceAppend = sourceAppend;
    }

    public void setPreloadFlag(int preloadFlag) {
        this.preloadFlag = preloadFlag;
    }

    public void setWebCallback(WebCallback webCallback) {
        this.webCallback = webCallback;
    }

    /** Called once the view is on screen; there is no ad whose display could be reported. */
    public void ᔍ() {
    }

    /** Resumes the page. */
    public void ᰙ() {
        onResume();
    }

    /** Pauses the page. */
    public void സ() {
        onPause();
    }
}
