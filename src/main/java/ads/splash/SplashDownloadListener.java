/*
 * Passes the splash ad's app-download progress into the loader's event reports. It reaches the
 * loader through the SplashLoadListener it was built with. The failed, paused, finished and
 * installed callbacks each report an event whose detail is a decoded format string filled with the
 * callback's arguments. The active and idle callbacks report nothing.
 */
package ads.splash;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

public class SplashDownloadListener implements TTAppDownloadListener {
    public final SplashLoadListener loadListener;

    public SplashDownloadListener(SplashLoadListener splashLoadListener) {
        this.loadListener = splashLoadListener;
    }

    /**
     * Active-progress updates are dropped, so reports come only from the other state changes.
     */
    @Override
    public void onDownloadActive(long j, long j2, String str, String str2) {
    }

    @Override
    public void onDownloadFailed(long j, long j2, String str, String str2) {
        // The two longs are boxed and the two strings follow them, in callback order. A format
        // that asks for more than these four arguments would throw MissingFormatArgumentException,
        // while extra arguments are ignored.
        this.loadListener.loader.reportEvent(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), Long.valueOf(j), Long.valueOf(j2), str, str2));
        constantInt(false, 600381960, false, 0.35956789138493384);
    }

    @Override
    public void onDownloadFinished(long j, String str, String str2) {
        // Only the two strings are supplied here, so this format can use at most two arguments.
        this.loadListener.loader.reportEvent(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), str, str2));
    }

    @Override
    public void onDownloadPaused(long j, long j2, String str, String str2) {
        // Same four-argument layout as the failure report, with the values in the same order.
        this.loadListener.loader.reportEvent(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), Long.valueOf(j), Long.valueOf(j2), str, str2));
        constantInt(true, -1901343595, true, 0.12462060494980098);
    }

    @Override
    public void onIdle() {
    }

    @Override
    public void onInstalled(String str, String str2) {
        // Like the finished report, this fills the format with just the two strings.
        this.loadListener.loader.reportEvent(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), str, str2));
    }

    public static int constantInt(boolean z, int i, boolean z1, double d) {
        return 824472485;
    }
}
