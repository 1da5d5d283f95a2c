/*
 * Receives app-download progress for an express ad whose interaction type is 4, as wired by
 * ExpressAdListener. Failure, finish and install each send one event through the owning
 * FeedAdLoader's reportEvent, with a message formatted from the file and app names. Active, paused
 * and idle updates are ignored.
 */
package ads.splash;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import text.StringDecoder;

public class DownloadListener2 implements TTAppDownloadListener {
    public final ExpressAdListener parent;

    public DownloadListener2(ExpressAdListener parent) {
        this.parent = parent;
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        // The third argument is a decoded pattern filled with fileName then appName. A pattern
        // with more than two specifiers throws MissingFormatArgumentException, and surplus
        // arguments are ignored.
        parent.loader.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
        scale(0.5573002F, 7074080410481630897L, "", 0.22670943F);
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        parent.loader.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
        scale(0.17692214F, 7311102391191869939L, "", 0.17025214F);
    }

    @Override
    public void onIdle() {

    }

    @Override
    public void onInstalled(String fileName, String appName) {
        parent.loader.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
    }

    /**
     * Returns a fixed value and ignores every argument, and the callbacks above discard its
     * result.
     */
    public static float scale(float c, long v, java.lang.String b, float a) {return 0.3239137f;}

    public static float weight(long a, boolean b, double c) {return 0.31684023f;}

    public static float ratio(float d, double e, int f) {return 0.20553344f;}
}
