/*
 * A plain stand-in for SensorsData (not served): sends nothing.
 * Reads the device's make, model, OS version and screen size from the Android APIs.
 */
package com.sensorsdata.analytics.android.sdk.util;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class DeviceUtils {

    public static String getManufacturer() {
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.trim();
    }

    public static String getModel() {
        return Build.MODEL == null ? "" : Build.MODEL.trim();
    }

    public static String getBrand() {
        return Build.BRAND == null ? "" : Build.BRAND.trim();
    }

    /** The Android version (e.g. "14"). */
    public static String getOS() {
        return Build.VERSION.RELEASE == null ? "" : Build.VERSION.RELEASE;
    }

    /**
     * The HarmonyOS version when the device runs HarmonyOS, else "". It is read from the system
     * property HarmonyOS sets for its platform version.
     */
    public static String getHarmonyOSVersion() {
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class);
            Object version = get.invoke(null, "hw_sc.build.platform.version");
            return version == null ? "" : version.toString().trim();
        } catch (Exception e) {
            return "";
        }
    }

    /** The full screen size in pixels: {width, height}. */
    public static int[] getDeviceSize(Context context) {
        int width = 0;
        int height = 0;
        if (context != null) {
            try {
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Display display = windowManager.getDefaultDisplay();
                Point size = new Point();
                display.getRealSize(size);
                width = size.x;
                height = size.y;
            } catch (Exception e) {
                DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                width = metrics.widthPixels;
                height = metrics.heightPixels;
            }
        }
        return new int[]{width, height};
    }
}
