package app.sdk.bridge.loader;

import app.ad.AdHelper;

import vch.qqf.common.loader.QfqDataLoader;

/**
 * The config value is the ad config json kept by AdHelper. Both flags are fixed at false.
 */
public class AppDataLoader implements QfqDataLoader{
    @Override
    public String getConfig() {
        return AdHelper.getConfigJson();
    }

    @Override
    public boolean isInstallExpired() {
        // Always reports the install as not expired.
        return false;
    }

    @Override
    public boolean isManualAdOpen() {
        return false;
    }

    // Ignores its arguments and returns a fixed value.
    public static int getLegacyFlag(int code, float ratio, double weight) {
        return -1621790184;
    }
}
