/*
 * Answers SystemInfoModule queries about the user, the device and ad state. Each method hands off
 * to an ad or login singleton or helper, and the class keeps no state of its own; register time is
 * the only value with a fallback.
 */
package app.core;

import com.client.app.manager.LoginManager;

import ad.AdManager;
import ad.sdk.AdSdkManager;
import app.ad.AdHelper;
import app.device2.AdSelector;

import sdk.api.SystemInfoModule;
import sdk.api.SystemInfoModuleKt;

/**
 * Each value is read from the ad or login SDK helpers.
 */
public class DisplayUtil implements SystemInfoModule {

    @Override
    public long getRegisterTime() {
        // The ad config is read twice. When none is loaded, the register time is 0 rather than an
        // error.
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
    public String getUserId() {
        return AdHelper.getUserId();
    }

    @Override
    public String getAppName() {
        return AdHelper.getAppName();
    }

    @Override
    public String getToken() {
        return AdHelper.getToken();
    }

    @Override
    public String getChannelTag() {
        // Channel tag and root state come from the login manager's config rather than from the ad
        // helpers.
        return LoginManager.getInstance().getConfig().getTag();
    }

    @Override
    public boolean isRooted() {
        return LoginManager.getInstance().getConfig().isRooted();
    }

    @Override
    public int getDaysSinceRegister() {
        return AdHelper.getDaysSinceRegister();
    }

    @Override
    public int getAdTryCount(int adType) {
        return AdHelper.getAdTryCount(adType);
    }

    @Override
    public boolean isAdPopConfirm() {
        return AdHelper.isAdPopConfirm();
    }

    @Override
    public String getPlatformId(String adChannel) {
        // AdSelector resolves the platform id separately for each ad channel.
        return AdSelector.getPlatformId(adChannel);
    }

    @Override
    public String wrapJson(String json) {
        return AdHelper.wrapJson(json);
    }

    @Override
    public String getSdkVersion() {
        return AdHelper.getSdkVersion();
    }

    @Override
    public String buildCommonParams(String json) {
        return AdHelper.buildCommonParams(json);
    }
    
    @Override
    public String getName() {
        // The module name is derived from this instance by SystemInfoModuleKt.getClassName.
        return SystemInfoModuleKt.getClassName(this);
    }

    @Override
    public String getVersion() {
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
