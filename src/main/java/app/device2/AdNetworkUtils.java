package app.device2;

import android.util.Log;

/**
 * The names some ad adapters reach the app.device2 helpers under (AdNetworkUtils.AppUtils,
 * AdNetworkUtils.AdSelector, AdNetworkUtils.ActivityLocator ...). Each nested class is only that
 * helper under the qualified name; the work is done by the helper itself.
 */
public final class AdNetworkUtils {

    private AdNetworkUtils() {
    }

    public static final class ActivityLocator extends app.device2.ActivityLocator {
    }

    public static final class AppUtils extends app.device2.AppUtils {
    }

    public static final class AdSelector extends app.device2.AdSelector {
    }

    public static final class FloatLogoController extends app.device2.FloatLogoController {
    }

    public static final class ThreadUtils2 extends app.device2.ThreadUtils2 {
    }

    /** Debug log of the ad adapters. */
    public static final class Logger {
        public static void logDebug(String tag, String message) {
            Log.d(tag, String.valueOf(message));
        }
    }

    public static final class AdLogger {
        public static void logDebug(String tag, String message) {
            Log.d(tag, String.valueOf(message));
        }
    }
}
