package host;

import android.app.Activity;

/**
 * The page an ad JS bridge (app.bridge.AdJsBridge) works for: it supplies the activity ads are
 * shown on and receives the outcome of the ads the page asked for.
 */
public interface HostProvider {

    Activity getContextActivity();

    /** The ad closed after it was shown; shownData is what the ad reported when it showed. */
    void notifyResult(String result, String shownData);

    /** No ad could be shown. */
    void notifyDone();
}
