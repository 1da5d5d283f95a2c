// Plain stand-in for the vivo ad SDK's splash listener (the app reaches it under this name; not served by any registry).
package ads.splash.sdk;

import android.view.View;

import androidx.annotation.NonNull;

import admodel.AdError2;

/** Hears one vivo splash ad: its view, show, click, skip, time over, or an error. */
public interface SplashListener {
    void onAdView(@NonNull View view);

    void onAdClick();

    void onAdShow();

    void onAdSkip();

    void onAdTimeOver();

    void onAdError(@NonNull AdError2 error);
}
