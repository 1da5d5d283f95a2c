/*
 * Listener for native ad outcomes: a loaded list of responses, one ready or failed response, and a
 * reward result.
 */
package app.ads.nativead;

import java.util.List;

import adresult.AdResult;

public interface AdListener {
    void onADLoaded(List<NativeResponse> list);
    void onAdReady(NativeResponse response);
    void onAdFailed(NativeResponse response);
    void onAdRewarded(AdResult adResult);
}
