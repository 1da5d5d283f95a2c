package app.device2;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;

import java.util.List;

import app.core.sdk.ad.model.bean.AdRequestParams;
import app.network.ApiClient;

/**
 * A page asked how long an app (params.pkgName) was used since params.timestamp (seconds). Without
 * the usage-access permission the system's usage-access settings open (request code 17; the screen
 * calls again when it comes back); with it, the app's time in the foreground goes to the page's
 * callback url.
 */
public class UsageStatsHelper {

    /** The request code the web screens wait for when the settings page closes. */
    public static final int REQUEST_USAGE_ACCESS = 17;

    public static void reportAppUsage(AdRequestParams params, Activity activity) {
        if (params == null || activity == null) {
            return;
        }
        if (!hasUsageAccess(activity)) {
            try {
                activity.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), REQUEST_USAGE_ACCESS);
            } catch (Exception ignore) {
            }
            return;
        }
        report(params, activity);
    }

    public static void reportAppUsage(AdRequestParams params, Fragment fragment) {
        if (params == null || fragment == null || fragment.getActivity() == null) {
            return;
        }
        if (!hasUsageAccess(fragment.getActivity())) {
            try {
                fragment.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), REQUEST_USAGE_ACCESS);
            } catch (Exception ignore) {
            }
            return;
        }
        report(params, fragment.getActivity());
    }

    private static boolean hasUsageAccess(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOps == null) {
            return false;
        }
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /** The package's time in the foreground (ms) since the given time. */
    private static long foregroundTime(Context context, String packageName, long sinceMillis) {
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (manager == null || TextUtils.isEmpty(packageName)) {
            return 0L;
        }
        long total = 0L;
        List<UsageStats> stats = manager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, sinceMillis, System.currentTimeMillis());
        if (stats != null) {
            for (UsageStats item : stats) {
                if (packageName.equals(item.getPackageName())) {
                    total += item.getTotalTimeInForeground();
                }
            }
        }
        return total;
    }

    private static void report(AdRequestParams params, Context context) {
        if (TextUtils.isEmpty(params.callback)) {
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("pkgName", params.pkgName);
            body.put("opt", params.opt);
            body.put("timestamp", params.timestamp);
            body.put("usedTime", foregroundTime(context, params.pkgName, params.timestamp * 1000L));
        } catch (Exception ignore) {
        }
        ApiClient.getInstance().post(params.callback, "", body, null, null);
    }
}
