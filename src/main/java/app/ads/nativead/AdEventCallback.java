/*
 * Callback contract for a native ad's load result, show, click and close events.
 */
package app.ads.nativead;

import loadresult.LoadResult;

public interface AdEventCallback {

    void onLoaded(LoadResult result);
    void onShow();
    void onClick();
    void onClose();
}
