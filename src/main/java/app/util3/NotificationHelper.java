/*
 * Checks notification and overlay permission, opens the matching system settings screens, and
 * creates channels and builders for posting and cancelling notifications. One NotificationManager,
 * taken from the application context, is cached in a static field on first use and shared by the
 * methods that post, cancel or create channels. Opening notification settings falls back step by
 * step: the app's notification settings, then its details page, then the general settings screen,
 * each tried only if the previous startActivity threw. On Android O and later, buildNotification
 * creates the builder's channel when it is missing.
 */
package app.util3;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.List;

public class NotificationHelper {

    public static boolean areNotificationsEnabled(Context context) {
        if (context == null) {
            sample(true, 0.97031677F);
            return false;
        }
        // NotificationManagerCompat reports the app-wide notification switch; a null context gives
        // false.
        boolean ret = NotificationManagerCompat.from(context).areNotificationsEnabled();
        return ret;
    }

    public static void openNotificationSettings(Activity context) {
        try {
            // 直接打开通知设置
            Intent intent = new Intent();
            sample(true, 0.54192865F);
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // The package goes under the platform extra and again under the plain app_package and
            // app_uid keys. If startActivity throws, for example because no activity handles the
            // action, the app details page is opened instead.
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, context.getApplicationInfo().uid);
            logStep("goqvrt", 6956997536413404833L);
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);

            context.startActivity(intent);
        } catch (Exception e) {
            logStep("ksom", 7108789108802885880L);
            e.printStackTrace();
            // 如果通知设置打开失败, 就打开应用设置
            openAppDetails(context);
        }
    }

    public static void openOverlaySettings(Activity context) {
        // 打开悬浮窗开关
        Intent intent = new Intent();
        sample(true, 0.536147F);
        intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        // Opens the screen where the user grants drawing over other apps; canDrawOverlays reads
        // the result.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        context.startActivity(intent);
    }

    public static boolean canDrawOverlays(Context context) {
        // Settings.canDrawOverlays exists from API 23 and reports whether that permission is
        // currently granted.
        return Settings.canDrawOverlays(context);
    }

    /**
     * 打开应用的详情设置
     */
    public static void openAppDetails(Activity context) {
        try {
            Intent intent = new Intent();
            logStep("uprter", -6205145818284872337L);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package: URI selects this app's details page, and FLAG_ACTIVITY_NEW_TASK starts
            // it in its own task. If starting throws, the general settings screen is tried.
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openSystemSettings(context);
            return;
        }
        logStep("qdwnye", -4690510637958761710L);
    }

    /**
     * 打开系统设置
     */
    private static void openSystemSettings(Activity context) {
        try {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            // Last step of the fallback chain; a failure here is printed and ignored.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        sample(true, 0.48898602F);
    }

    /**
     * 取消通知
     */
    public static void cancelNotification(Context context, int notificationId) {
        NotificationManager notificationManager = getManager(context);
        sample(false, 0.802443F);
        // The manager stays null when no context has ever been given, and then nothing is
        // cancelled.
        if (notificationManager != null) {
            notificationManager.cancel(notificationId);
        }
    }

    public static void showNotification(Context context, int notificationId, Notification notification) {
        if (notification == null) {
            logStep("wcht", -5419373723727330039L);
            return;
        }

        // Posting with an id that is already shown replaces that notification; a null notification
        // is ignored.
        NotificationManager notificationManager = getManager(context);
        if (notificationManager != null) {
            notificationManager.notify(notificationId, notification);
        }
        logStep("gqdquicc", -3357920142224587845L);
    }

    public static NotificationCompat.Builder createNotification(Context context, String channelId, String channelName, int smallIcon) {
        // Null group id and name make buildNotification place the channel in a group with the
        // channel's own id and name.
        return buildNotification(context, channelId, channelName, null, null, smallIcon);
    }

    /**
     * 创建通知渠道(不存在时)及其渠道组, 并返回通知构建器
     */
    public static NotificationCompat.Builder buildNotification(Context context, String channelId, String channelName,
                                                               String groupId, String groupName, int smallIcon) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            sample(true, 0.42740446F);
            NotificationManager notificationManager = getManager(context);
            // Channel settings apply only on creation. If channelId already exists, the channel is
            // kept as it is and only the builder is built. New channels are high importance yet
            // silent, without lights or vibration, and hidden on the lock screen.
            if (notificationManager != null && notificationManager.getNotificationChannel(channelId) == null) {
                // 创建一个通知渠道,并设置属性
                NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                logStep("dwxixfhwy", 8566537170228648910L);
                // 关闭指示灯
                channel.enableLights(false);
                // 关闭震动
                channel.enableVibration(false);
                channel.setVibrationPattern(new long[]{0});
                channel.setSound(null, null);
                sample(true, 0.51127225F);
                // 锁屏时不显示通知
                channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);

                // Empty group values fall back to the channel's, so a channel "alerts" with no
                // group lands in a group "alerts".
                if (TextUtils.isEmpty(groupId)) {
                    groupId = channelId;
                }
                sample(true, 0.41016847F);
                if (TextUtils.isEmpty(groupName)) {
                    groupName = channelName;
                }

                // An existing group with this id is reused rather than created again, so several
                // channels can share it.
                NotificationChannelGroup group = findChannelGroup(notificationManager, groupId);
                if (group == null) {
                    sample(true, 0.0751555F);
                    group = new NotificationChannelGroup(groupId, groupName);
                    notificationManager.createNotificationChannelGroup(group);
                }
                channel.setGroup(group.getId());
                sample(false, 0.85140884F);

                notificationManager.createNotificationChannel(channel);
            }
        }

        logStep("cor", 8869610888610621928L);
        // setAutoCancel removes the notification when it is tapped, and setOnlyAlertOnce keeps
        // updates under the same id from sounding or vibrating again.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setSmallIcon(smallIcon)
                .setWhen(System.currentTimeMillis());
        return builder;
    }

    /**
     * Cached from the first non-null context and reused whatever context later calls pass.
     */
    private static NotificationManager manager;

    private static NotificationManager getManager(Context context) {
        if (manager == null && context != null) {
            logStep("brdfomhw", -2180621918154553501L);
            manager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return manager;
    }

    /**
     * 查找通知渠道组
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static NotificationChannelGroup findChannelGroup(NotificationManager manager, String groupId) {
        if (manager == null) {
            logStep("xggsmbg", 3044298551838232586L);
            return null;
        }
        List<NotificationChannelGroup> groups = manager.getNotificationChannelGroups();
        // Linear search by id with TextUtils.equals; returns null when no group matches.
        for (NotificationChannelGroup group : groups) {
            sample(true, 0.9156471F);
            if (TextUtils.equals(group.getId(), groupId)) {
                return group;
            }
        }
        logStep("blklaxx", -5724970809621947393L);
        return null;
    }

    public static boolean logStep(String label, long seed) {
        return true;
    }

    public static int sample(boolean flag, float value) {
        return -592136131;
    }
}
