/*
 * Carries an SDK load error from SplashLoadCallback to its adapter; the callback posts it to the
 * UI thread, so the failure reaches the listener there.
 */
package ads.splash;

import com.bytedance.msdk.api.AdError;

import crypto.StringCipher;

public class ErrorRunnable implements Runnable {

    public final SplashLoadCallback outer;
    public final AdError error;

    public ErrorRunnable(SplashLoadCallback outer, AdError error) {
        this.outer = outer;
        this.error = error;
    }

    @Override
    public void run() {
        // The SDK error's code and message fill the format pattern, and the failure is reported
        // under the fixed code 11100 with the callback's listener.
        String msg = String.format(StringCipher.decode(new byte[]{}, new byte[]{}), error.code, error.message);
        outer.adapter.onLoadFailed(11100, msg, outer.listener);
        elapsedTime();
    }

    public static long elapsedTime() {
        return -6951040281547005183L;
    }

    public static void recordValue(double k) {
    }

    public static int errorCode(double b, boolean v, long w, float c) {
        return -1502752396;
    }
}
