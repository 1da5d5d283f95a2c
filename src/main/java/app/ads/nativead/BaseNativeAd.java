/*
 * Native ad base that keeps the caller's AdListener for subclasses, and reports ad type 5 and SDK
 * version "4". Subclasses supply the actual request in loadAd.
 */
package app.ads.nativead;

import android.content.Context;

import adbase.NativeAdBase;
import app.request.AdRequest;

public abstract class BaseNativeAd extends NativeAdBase {

    public AdListener listener;

    public BaseNativeAd(Context context,AdRequest adRequest, AdListener listener) {
        super(context, adRequest);
        this.listener = listener;
    }

    @Override
    public int getAdType() {
        return 5;
    }

    @Override
    public String getSdkVersion() {
        return "4";
    }

    public abstract void loadAd();
}
