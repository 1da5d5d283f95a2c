package app.device2;

import ad.sdk.AdSdkManager;
import app.sdk.ad.core.model.AdConfig2;

/**
 * What the ad code asks about the app and its user: who is logged in, the app's name, and the
 * ad settings that hold for the whole app. Read from ad.sdk.AdSdkManager (the start options and
 * the login response).
 */
public class AdGlobalSwitch {

    /** The logged-in user's id (the member id), null before login. */
    public static String getUserId() {
        return AdSdkManager.getInstance().getUserId();
    }

    /** The logged-in user's token, null before login. */
    public static String getUserName() {
        return AdSdkManager.getInstance().getToken();
    }

    /** The app's name given at start. */
    public static String getAppName() {
        AdSdkManager manager = AdSdkManager.getInstance();
        return manager.config == null ? null : manager.config.getUrl();
    }

    /** Whether a download from an ad asks the user first (the ad configuration's adPopConfirm). */
    public static boolean isAdPopConfirm() {
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config != null && config.getAdPopConfirm() != 0;
    }
}
