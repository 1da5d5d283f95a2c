package ad;

import androidx.annotation.NonNull;

import events.AdEventListener;

public interface AdLoadCallback {
    void onLoaded(@NonNull AdEventListener eventListener);
}
