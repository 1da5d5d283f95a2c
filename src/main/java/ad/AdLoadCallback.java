/*
 * Single-method callback that hands the implementer a non-null AdEventListener through onLoaded.
 */
package ad;

import androidx.annotation.NonNull;

import ads.splash.AdCallbacks.AdEventListener;

public interface AdLoadCallback {
    void onLoaded(@NonNull AdEventListener eventListener);
}
