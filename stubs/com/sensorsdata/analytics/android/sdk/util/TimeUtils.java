/*
 * A plain stand-in for SensorsData (not served): sends nothing.
 * Works out the device's time-zone offset.
 */
package com.sensorsdata.analytics.android.sdk.util;

import java.util.TimeZone;

public class TimeUtils {

    /**
     * The offset of the device's time zone from UTC now, in minutes east of UTC (e.g. 480 for
     * UTC+8), or null when it cannot be read.
     */
    public static Integer getZoneOffset() {
        try {
            TimeZone zone = TimeZone.getDefault();
            return zone.getOffset(System.currentTimeMillis()) / 60000;
        } catch (Exception e) {
            return null;
        }
    }
}
