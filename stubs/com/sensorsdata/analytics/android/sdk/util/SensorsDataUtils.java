/*
 * A plain stand-in for SensorsData (not served): sends nothing.
 * Reads the SIM's mobile operator from TelephonyManager.
 */
package com.sensorsdata.analytics.android.sdk.util;

import android.content.Context;
import android.telephony.TelephonyManager;

public class SensorsDataUtils {

    /** The name of the SIM's operator, "" when there is no SIM or it is unknown. */
    public static String getOperator(Context context) {
        if (context == null) {
            return "";
        }
        try {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephony == null || telephony.getSimState() != TelephonyManager.SIM_STATE_READY) {
                return "";
            }
            String name = telephony.getSimOperatorName();
            return name == null ? "" : name.trim();
        } catch (Exception e) {
            return "";
        }
    }
}
