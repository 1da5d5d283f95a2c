package ad.sdk;

/**
 * The name some callers reach the ad SDK manager under (SdkGlobals.AdSdkManager.getInstance(),
 * SdkGlobals.getInstance()). Both give the one ad.sdk.AdSdkManager.
 */
public final class SdkGlobals {

    private SdkGlobals() {
    }

    public static ad.sdk.AdSdkManager getInstance() {
        return ad.sdk.AdSdkManager.getInstance();
    }

    /** Only a qualifier: its getInstance() is ad.sdk.AdSdkManager's. */
    public static final class AdSdkManager extends ad.sdk.AdSdkManager {
        private AdSdkManager() {
        }
    }
}
