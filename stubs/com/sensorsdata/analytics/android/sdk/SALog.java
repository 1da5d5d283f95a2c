/*
 * A plain stand-in for SensorsData (not served): sends nothing.
 * Writes the SDK's log lines to android.util.Log.
 */
package com.sensorsdata.analytics.android.sdk;

import android.util.Log;

public class SALog {

    private static final String TAG = "SA.Stub";

    public static void printStackTrace(Exception e) {
        if (e != null) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
    }
}
