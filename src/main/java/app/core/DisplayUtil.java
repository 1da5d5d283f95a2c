package app.core;

import com.client.app.manager.LoginManager;

import ad.AdManager;
import ad.sdk.AdSdkManager;
import app.ad.AdHelper;
import app.device2.AdSelector;

import sdk.api.SystemInfoModule;
import sdk.api.SystemInfoModuleKt;

/**
 * Each value is read from the ad or login SDK helpers, so its meaning follows those helpers rather
 * than the method name.
 */
public class DisplayUtil implements SystemInfoModule {

    @Override
    public long getBootTime() {
        // Returns 0 when the ad SDK has no config yet.
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            beatCount();
            return AdSdkManager.getInstance().getAdConfig().getRegister_time();
        }
        return 0L;
    }

    @Override
    public boolean isAppOpenCompleted() {
        return AdManager.getConfig().isReady();
    }

    @Override
    public String getManufacturer() {
        return AdHelper.getUserId();
    }

    @Override
    public String getModel() {
        return AdHelper.getAppName();
    }

    @Override
    public String getOsVersion() {
        return AdHelper.getToken();
    }

    @Override
    public String getDeviceId() {
        // Returns the tag from the login SDK config.
        return LoginManager.getInstance().getConfig().getTag();
    }

    @Override
    public boolean isRooted() {
        return LoginManager.getInstance().getConfig().isRooted();
    }

    @Override
    public int getDensity() {
        return AdHelper.getDaysSinceRegister();
    }

    @Override
    public int getLevel(int i) {
        return AdHelper.getAdTryCount(i);
    }

    @Override
    public boolean isAvailable() {
        return AdHelper.isAdPopConfirm();
    }

    @Override
    public String getProperty(String str) {
        return AdSelector.getPlatformId(str);
    }

    @Override
    public String getSystemProperty(String str) {
        return AdHelper.wrapJson(str);
    }

    @Override
    public String getSdkVersion() {
        return AdHelper.getSdkVersion();
    }

    @Override
    public String getSettingValue(String str) {
        return AdHelper.buildCommonParams(str);
    }
    
    @Override
    public String getName() {
        return SystemInfoModuleKt.getClassName(this);
    }

    @Override
    public String getVersion() {
        // No version is reported.
        return null;
    }

    public static int beatCount() {
        return -1639845382;
    }

    public static String flagName() {
        return "ogc";
    }

    public static String formatTag(float f, double d, int i, boolean z) {
        return "bbottd";
    }

    public static int beatSpan() {
        return -2088209122;
    }

    public static boolean isStable() {
        return true;
    }
}
