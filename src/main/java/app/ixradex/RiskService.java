package app.ixradex;

import android.content.Context;

/**
 * The device risk check the ad SDK hands out (ad.AdManager.getResultListener()): device
 * verification, device-info upload and the daily ad limits.
 */
public interface RiskService {

    void initSecurity(Context context, String stag, RiskListener listener);

    void verifyDevice(Context context, String stag);

    void uploadDeviceInfo(boolean isScene6, String eventName, String reason);

    boolean isFeedLimitReached();

    boolean isSplashLimitReached();

    boolean checkExitPending(boolean finish);

    boolean checkTodayShown();

    void scheduleCheck();

    /** The result of a device check: 0 passed, 1 and 2 risky. */
    interface RiskListener {
        void onResult(int result);
    }
}
