package ads.splash;

import android.app.Activity;

import java.lang.ref.WeakReference;

import app.device2.AdSelector;
import app.sdk.ad.core.model.AdInfo2;
import app.sdk.ad.core.model.AdRequest;

/**
 * What the mediation adapters of one ad slot share: the caller's request, the slot, and the
 * screen, held weakly.
 */
abstract class SlotAdAdapter {

    protected final AdRequest adParams;
    private final AdInfo2 slotConfig;
    private final WeakReference<Activity> activityRef;

    SlotAdAdapter(AdRequest adRequest, AdInfo2 adInfo, Activity activity) {
        this.adParams = adRequest;
        this.slotConfig = adInfo;
        this.activityRef = new WeakReference<>(activity);
    }

    protected Activity getActivity() {
        return activityRef.get();
    }

    protected AdInfo2 getSlotConfig() {
        return slotConfig;
    }

    /** Counts the shown ad for the slot rotation of its type. */
    protected void reportChannel(String channel, int adType) {
        AdSelector.incrementStoredCount(adType);
    }
}
