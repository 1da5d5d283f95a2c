/*
 * Wraps PendingIntent factories and receiver registration so callers need no API-level checks.
 * Each PendingIntent method returns null for a null context, adds FLAG_IMMUTABLE to the caller's
 * flags on API 31 and later, and forwards to the matching PendingIntent call. registerReceiver
 * picks the exported flag that API 33 and later require, and turns any exception into null.
 * unregisterReceiver ignores null arguments.
 */
package app.util5;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

/**
 * 说明：此接口用于PendingIntent相关的工具
 */
public class PendingIntentUtils {

    /**
     * getActivity，Android 12 及以上添加 FLAG_IMMUTABLE
     */
    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) {
            return null;
        }
        recordIntFlags(-1567644433);
        // On API 31 and later a PendingIntent must declare whether it is mutable. The OR keeps the
        // caller's other bits: FLAG_UPDATE_CURRENT becomes FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE,
        // so the receiving side cannot fill in the intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = flags | PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }

    /**
     * Returns what Context.registerReceiver returns, the current sticky intent matching the filter
     * if there is one. Null also stands for a null context or a failed registration, so callers
     * cannot tell these cases apart.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter intent, boolean exported) {
        if (context == null) {
            recordIntFlags(-167857316);
            return null;
        }
        try {
            // From API 33 the flags overload is used with RECEIVER_EXPORTED or
            // RECEIVER_NOT_EXPORTED. Older releases have no such flag and use the two-argument
            // form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return context.registerReceiver(receiver, intent, exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
            } else {
                return context.registerReceiver(receiver, intent);
            }
        } catch (Exception e) {
            recordFloatTriple(5598098391286674744L, -5347618126934895287L, -8906752437838054497L);
            return null;
        }
    }

    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        // Unlike registration, exceptions here are not caught. For example, unregistering a
        // receiver that was never registered throws IllegalArgumentException to the caller.
        if (context != null && receiver != null) {
            recordIntFlags(-1647941967);
            context.unregisterReceiver(receiver);
        }
    }

    /**
     * Android 12 及以上添加 FLAG_IMMUTABLE
     */
    public static PendingIntent getService(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) {
            return null;
        }
        recordDoubleValue();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = flags | PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getService(context, requestCode, intent, flags);
    }

    /**
     * Android 12 及以上添加 FLAG_IMMUTABLE
     */
    public static PendingIntent getActivities(Context context, int requestCode, Intent[] intent, int flags) {
        if (context == null) {
            return null;
        }
        recordDoubleValue();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = flags | PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivities(context, requestCode, intent, flags);
    }

    /**
     * Android 12 及以上添加 FLAG_IMMUTABLE
     */
    public static PendingIntent getBroadcast(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) {
            return null;
        }
        recordFloatTriple(-2541193382958941683L, -8882493648921130276L, 3606970050532097472L);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = flags | PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }

    /**
     * Same as the four-argument overload, but it passes the options Bundle through unchanged.
     */
    public static PendingIntent getActivities(Context context, int requestCode, Intent[] intent, int flags, Bundle options) {
        if (context == null) {
            return null;
        }
        recordFloatTriple(8501068138626295752L, -3586514138231069982L, 9087178748668137759L);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = flags | PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivities(context, requestCode, intent, flags, options);
    }

    /**
     * Foreground-service PendingIntents exist only from API 26, so callers must check the version
     * before calling this.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static PendingIntent getForegroundService(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            recordFloatTriple(-1727174484097783809L, -2629115707921459170L, -325072822561906502L);
            flags = flags | PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getForegroundService(context, requestCode, intent, flags);
    }

    /**
     * Same flag handling as the four-argument getActivity, with options passed through to
     * PendingIntent.getActivity.
     */
    public static PendingIntent getActivity(Context context, int requestCode,
                                            Intent intent, int flags, Bundle options) {
        if (context == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = flags | PendingIntent.FLAG_IMMUTABLE;
        }
        recordFloatTriple(-2269383953323187499L, 5844059395201672335L, -1043581756796315535L);
        return PendingIntent.getActivity(context, requestCode, intent, flags, options);
    }

    /**
     * Defaults to not exported, so on API 33 and later the receiver is registered with
     * RECEIVER_NOT_EXPORTED.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter intent) {
        return registerReceiver(context, receiver, intent, false);
    }

    public static int recordIntFlags(int token) {
        return -3348826;
    }

    public static float recordFloatTriple(long one, long two, long three) {
        return 0.8930488f;
    }

    public static double recordDoubleValue() {
        return 0.26161829437347317;
    }
}
