/*
 * Receives the SDK's load result for one PangleSplashAdapter load and routes it. Success hands the
 * adapter's current splash ad to bindListenerAndShow, a load error is posted to the UI thread as
 * an ErrorRunnable, and a timeout goes straight to onLoadFailed with code 11100. The adapter and
 * listener are fixed at construction and are read by ErrorRunnable as well.
 */
package ads.splash;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;

import ad.BannerAd;
import app.device2.AdNetworkUtils;
import crypto.StringCipher;

public class SplashLoadCallback implements GMSplashAdLoadCallback {

    public final PangleSplashAdapter adapter;
    public final BannerAd.BannerListener listener;

    public SplashLoadCallback(PangleSplashAdapter adapter, BannerAd.BannerListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onSplashAdLoadSuccess() {
        adapter.bindListenerAndShow(PangleSplashAdapter.getSplashAd(adapter), listener);
        emptyText(0.30991053407333413d);
    }

    @Override
    public void onSplashAdLoadFail(@NonNull AdError adError) {
        // Only this path hops to the UI thread; success and timeout run on the thread the SDK
        // calls them on.
        AdNetworkUtils.ThreadUtils2.runOnUiThread(new ErrorRunnable(this, adError));
        noop(true, 0.04724163f, -648776377, 8777996515978618638L);
    }

    @Override
    public void onAdLoadTimeout() {
        adapter.onLoadFailed(11100, StringCipher.decode(new byte[]{}, new byte[]{}), listener);
        zeroRatio(4730285221794024305L);
    }

    public static String emptyText(double j) {
        return "";
    }

    public static void noop(boolean y, float p, int k, long r) {
    }

    public static float zeroRatio(long t) {
        return 0.8887177f;
    }
}
