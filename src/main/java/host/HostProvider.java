package host;

import android.app.Activity;

/**
 * The page an ad JS bridge (app.bridge.AdJsBridge) works for: it supplies the activity ads are
 * shown on and receives the outcome of the ads the page asked for.
 */
public interface HostProvider {

    Activity getContextActivity();

    /** The page said it is ready. */
    void notifyReady();

    /** The ad closed after it was shown; shownData is what the ad reported when it showed. */
    void notifyResult(String result, String shownData);

    /** No ad could be shown. */
    void notifyDone();

    /** The page sent its page settings (json). */
    void updatePageConfig(String pageConfig);

    /** The page asked for a video with a dialog: the scene and the dialog's json. */
    void notifyEvent(int scene, String data);
}
