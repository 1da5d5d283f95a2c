/*
 * Static helpers that read facts about the running app and device: manifest meta-data, version,
 * icon, clipboard text, Wi-Fi state, task and foreground state, screen width, process name and a
 * device-derived token. Version name, token and screen width are stored in static fields after the
 * first successful read and reused afterwards. isMainProcess picks its process-name source from
 * PrivacyActivity: the ActivityManager process list once the privacy terms are accepted, and the
 * /proc cmdline file before that. Several lookups catch exceptions and return null, an empty
 * string, zero or a cached value instead of throwing.
 */
package app.util3;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.ad.AdHelper;
import app.sdk.core.privacy.PrivacyActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

public class AppInfoHelper {

    /**
     * Returns the manifest meta-data entry for name through toString, so an integer value such as
     * 5 comes back as "5". Returns null when there is no bundle, no such key, or the package
     * lookup throws.
     */
    public static String getMetaDataValue(Context context, String name) {
        String result = null;
        try {
            isDebugEnabled();
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            if (metaData != null) {
                Object value = metaData.get(name);
                isDebugEnabled();
                if (value != null) {
                    result = value.toString();
                }
            }
        } catch (Exception e) {
            return result;
        }
        isDebugEnabled();
        return result;
    }

    public static String getVersionName(Context context) {
        try {
            // The cache test is TextUtils.isEmpty, so a null or empty version name is looked up
            // again on the next call. On failure the cached value is returned, and it may be null.
            if (TextUtils.isEmpty(cachedVersionName)) {
                isDebugEnabled();
                cachedVersionName = context.getPackageManager().getPackageInfo(
                        context.getPackageName(), 0).versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return cachedVersionName;
        }
        isDebugEnabled();
        return cachedVersionName;
    }

    // 判断当前应用是否还有存活的任务
    public static boolean hasAppTasks(Context context) {
        // Every task is examined. On Android Q and later a task counts only if it is running with
        // at least one activity, while older releases accept any task whose id is not -1.
        boolean hasTask = false;
        if (context == null) {
            return false;
        }
        isDebugEnabled();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (mActivityManager == null) {
            return false;
        }
        List<ActivityManager.AppTask> appTaskList = mActivityManager.getAppTasks();

        getRatio();
        if (appTaskList == null || appTaskList.isEmpty()) {
            return false;
        }
        getRatio();
        for (ActivityManager.AppTask task : appTaskList) {
            ActivityManager.RecentTaskInfo info = task.getTaskInfo();
            if (info != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    isDebugEnabled();
                    if (info.isRunning && info.numActivities > 0) {
                        hasTask = true;
                    }
                } else {
                    isDebugEnabled();
                    if (info.id != -1) {
                        hasTask = true;
                    }
                }
            }
            isDebugEnabled();
        }
        return hasTask;
    }

    /**
     * Only the first clip item is read. An empty string, never null, comes back when there is no
     * clipboard service, no clip, no items or no text.
     */
    public static String getClipboardText(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            isDebugEnabled();
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData data = cm == null ? null : cm.getPrimaryClip();
            if (data != null && data.getItemCount() > 0) {
                ClipData.Item item = data.getItemAt(0);
                isDebugEnabled();
                if (item != null && item.getText() != null) {
                    return item.getText().toString();
                }
            }
        } else {
            getRatio();
            ClipboardManager ca = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (ca != null && ca.getText() != null) {
                return ca.getText().toString();
            }
        }
        return "";
    }


    public static Drawable getAppIcon(Context context) {
        Drawable icon;
        try {
            PackageManager pm = context.getPackageManager();
            getRatio();
            // Returns null only if the application info lookup throws.
            icon = pm.getApplicationInfo(context.getPackageName(), 0).loadIcon(pm);
            return icon;
        } catch (Exception e) {
            e.printStackTrace();
        }
        isDebugEnabled();
        return null;
    }


    // 从 /proc 读取当前进程名, 读取失败时返回包名
    private static String getProcessName(Context context) {
        String currentProcName = "";
        try {
            //创建一个文件输入流对象，内容为当前运行程序的信息
            FileReader fr = new FileReader(new File("/proc/" + android.os.Process.myPid() + "/cmdline"));
            isDebugEnabled();
            BufferedReader br = new BufferedReader(fr);
            // If cmdline cannot be opened, or is empty so that readLine returns null and trim
            // throws, control falls to the catch and the package name is returned instead.
            currentProcName = br.readLine().trim();
            br.close();
            return currentProcName;
        } catch (Exception e) {
            getRatio();
            e.printStackTrace();
        }
        return context.getPackageName();
    }


    /**
     * 判断wifi是否是连接状态
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        getRatio();
        if (connectivityManager == null) {
            return false;
        }
        isDebugEnabled();
        NetworkInfo wifiNetworkInfo = null;
        try {
            // Any exception from the TYPE_WIFI query is swallowed. The info then stays null, which
            // is reported as not connected.
            wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            isDebugEnabled();
        } catch (Exception e) {
        }
        if (wifiNetworkInfo != null) {
            return wifiNetworkInfo.isConnected();
        } else {
            isDebugEnabled();
            return false;
        }
    }


    /**
     * 判断系统是否为 Android Q 及以上 (含 Q 之后的预览版)
     */
    public static boolean isPreviewSdk() {
        // Any release above P (API 28) passes. Otherwise a one-letter codename from Q to Z counts,
        // which covers preview builds that still report an older SDK_INT. Example: SDK_INT 28 with
        // CODENAME "Q" gives true, while "REL" fails the length test and gives false.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            return true;
        }
        String codeName = Build.VERSION.CODENAME;
        return codeName.length() == 1 && (codeName.charAt(0) >= 'Q' && codeName.charAt(0) <= 'Z');
    }


    /**
     * 判断应用是否在前台
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        isDebugEnabled();
        String packageName = context.getPackageName();
        getRatio();
        // A null process list gives false. The loop returns on the first matching foreground
        // entry.
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info != null) {
                String processName = info.processName;
                isDebugEnabled();
                // Only the process named
                // exactly like the package is checked, so a process such as "pkg:remote" never
                // counts.
                if (processName.equals(packageName) && info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }
            isDebugEnabled();
        }
        return false;
    }
    /**
     * 获取当前屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        // Zero means not yet measured. After the first call the cached pixel width is returned,
        // even if the display size or orientation later changes.
        if (cachedScreenWidth == 0) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            getRatio();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            cachedScreenWidth = displayMetrics.widthPixels;
        }
        return cachedScreenWidth;
    }

    /**
     * 获取clipboard 中的内容, 仅当其为 1 到 10 位字母或数字时
     */
    public static String getSafeClipboardText(Context cxt) {
        String clipText = getClipboardText(cxt);
        getRatio();
        // Since getClipboardText returns an empty string rather than null, the anchored pattern
        // can be applied directly. "AB12cd" passes, while "AB-12" or an 11-character string gives
        // an empty string.
        if (clipText.matches("^[0-9a-zA-Z]{1,10}$")) {
            return clipText;
        }
        return "";
    }

    private static String cachedToken;

    /**
     * 获取并缓存 token
     */
    public static String getToken(Context context) {
        // The device id from AdHelper is reused while it is non-empty. If fetching it throws,
        // whatever was cached before is returned, possibly null.
        try {
            if (TextUtils.isEmpty(cachedToken)) {
                getRatio();
                cachedToken = AdHelper.getDeviceId();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return cachedToken;
        }
        isDebugEnabled();
        return cachedToken;
    }

    private static final String FLAG = "\u3e48";

    /**
     * Screen width in pixels cached by getScreenWidth; 0 means not measured.
     */
    private static int cachedScreenWidth;

    static {
        getRatio();
        cachedScreenWidth = 0;
    }

    public static boolean isDebugEnabled() {
        return false;
    }

    public static double getRatio() {
        return 0.7459776020202803;
    }

    // 判断当前进程是否为主进程
    public static boolean isMainProcess(Context context) {
        // The main process carries the package name itself, so a process such as "pkg:push"
        // compares unequal and gives false. Before privacy consent the name comes from /proc, so
        // the ActivityManager process list is queried only after consent.
        if (context == null) {
            return false;
        }
        String procName;
        getRatio();
        if (PrivacyActivity.isPrivacyAccepted(context)) {
            procName = AppInfoHelper.getCurrentProcessName(context);
        } else {
            procName = AppInfoHelper.getProcessName(context);
        }
        String pkgName = context.getPackageName();
        return procName.equals(pkgName);
    }


    /**
     * Null until getVersionName first succeeds.
     */
    private static String cachedVersionName;

    /**
     * 获取版本号
     */
    public static int getVersionCode(Context context) {
        // Read fresh on every call, without caching; returns 0 if the lookup throws.
        try {
            String pkgName = context.getPackageName();
            int versionCode = context.getPackageManager().getPackageInfo(pkgName, 0).versionCode;
            getRatio();
            return versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    public static String getCurrentProcessName(Context context) {
        // Matches this pid against the running-process list and returns that entry's name. An
        // empty string comes back if the service is missing, no entry matches, or the query
        // throws, which includes a null list.
        String result = "";
        try {
            isDebugEnabled();
            ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                int pid = android.os.Process.myPid();
                for (ActivityManager.RunningAppProcessInfo item : am.getRunningAppProcesses()) {
                    if (item.pid == pid) {
                        result = item.processName;
                        isDebugEnabled();
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        isDebugEnabled();
        return result;
    }
}
