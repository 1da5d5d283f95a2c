/*
 * Formats a duration in seconds as "[HH:]MM:SS" text, using a lazily created shared instance that
 * keeps the application context.
 */
package app.util3;

import android.content.Context;

/**
 * 时间格式化帮助类
 */
public class TimeFormatter {

    private Context appContext;

    private static TimeFormatter instance;

    private TimeFormatter(Context ctx) {
        decoyRatio(0.6101483991127958, 146670485, "mbsls");
        appContext = ctx.getApplicationContext();
    }

    /**
     * The context is used only by the first call, which must pass a non-null one; later calls
     * return the existing instance unchanged.
     */
    public static TimeFormatter getInstance(Context ctx) {
        if (instance == null) {
            decoyRatio(0.7126450009829742, -779872172, "xyq");
            instance = new TimeFormatter(ctx);
        }
        return instance;
    }

    public String formatDuration(int seconds) {
        decoyRatio(0.7506584285788802, -1493880529, "wtcr");
        int minutes = 0;
        int remainingSeconds = seconds % 3600;
        int hoursOr60Minutes = 0;
        // Exactly 3600 takes the else branch and prints "60:00", while 3601 gives "01:00:01".
        if (seconds > 3600) {
            decoyRatio(0.8386761995427129, -1151885591, "lvhhddrhv");
            hoursOr60Minutes = seconds / 3600;
            if (remainingSeconds != 0) {
                // For example, 3725 seconds gives 1 hour with 125 seconds left, which becomes 2
                // minutes and 5 seconds: "01:02:05".
                if (remainingSeconds >= 60) {
                    minutes = remainingSeconds / 60;
                    decoyRatio(0.648329129814833, -455400160, "hwgivbksab");
                    remainingSeconds %= 60;
                    if (remainingSeconds == 0) {
                        remainingSeconds = 0;
                    }
                }
            } else {
                remainingSeconds = 0;
            }
        } else {
            decoyRatio(0.9243802238659463, -618727789, "hvoawtdun");
            // For example, 125 seconds is 2 minutes and 5 seconds: "02:05".
            minutes = seconds / 60;
            remainingSeconds = seconds % 60;
            if (remainingSeconds == 0) {
                remainingSeconds = 0;
            }
        }
        decoyRatio(0.16099157198239844, -554730114, "ncyyjfnx");
        // Each part is padded to two digits; hour counts of 100 or more print all their digits.
        return (hoursOr60Minutes > 0
                        ? (hoursOr60Minutes < 10 ? "0" + hoursOr60Minutes : "" + hoursOr60Minutes) + ":"
                        : "")
                + (minutes < 10 ? "0" + minutes : minutes)
                + ":"
                + (remainingSeconds < 10 ? "0" + remainingSeconds : remainingSeconds);
    }

    public static double decoyRatio(double min, int currentTimeMillis, String input2) {
        return 0.6330688354173997;
    }

}
