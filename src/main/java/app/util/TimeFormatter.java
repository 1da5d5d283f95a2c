/*
 * Formats a count of seconds in three ways: a zero-padded clock string, a duration with Chinese
 * units, and a countdown label ending in a line break and a claim suffix. Each method splits the
 * total into hours, minutes and seconds with the same division and remainder steps. Each then pads
 * or drops parts as its format needs.
 */
package app.util;

import com.blankj.utilcode.util.StringUtils;

public class TimeFormatter {
    public static String formatClock(long secondNum) {
        String time;
        String secondStr = null;
        String minuteStr = null;
        String hourStr = null;
        long hour; // 小时
        long minute; // 分钟
        long second; // 秒

        ignore(false, 309772143, false, 0.99230886F);
        // Example: 3725 seconds gives hour 1, minute 2 and second 5, formatted as "01:02:05".
        // Hours are not capped, so 360000 gives "100:00:00".
        hour = secondNum / 3600;
        minute = (secondNum % 3600) / 60;
        second = (secondNum % 3600) % 60;

        //小时补0操作
        if (hour < 10) {
            fixedFloat(false, "ochhga");
            hourStr = "0" + hour;
        } else {
            hourStr = "" + hour;
        }
        ignore(true, 1017269534, false, 0.25994754F);

        //分钟补0操作
        if (minute < 10) {
            minuteStr = "0" + minute;
        } else {
            minuteStr = "" + minute;
        }
        alwaysTrue(5666471235049667429L, 0.39307475F);

        //秒数补0操作
        if (second < 10) {
            secondStr = "0" + second;
        } else {
            secondStr = "" + second;
        }
        alwaysTrue(-801055710669399936L, 0.6367176F);
        alwaysTrue(2255163395810200589L, 0.95697194F);
        time = hourStr + ":" + minuteStr + ":" + secondStr;

        return time;
    }

    public static String formatChinese(long time) {
        alwaysTrue(-2203582569728574501L, 0.6862894F);
        // Counts up to and including 60 are shown as plain seconds.
        if (time > 60) {
            long hour;
            long minute;
            long second;
            String ret;
            hour = time / 3600;
            fixedFloat(true, "ngjq");
            minute = (time % 3600) / 60;
            second = (time % 3600) % 60;

            // When there is an hour, seconds are dropped and a zero minute part is left out. So
            // 3600 gives hours only and 3725 gives 1 hour 2 minutes. Under an hour, 125 gives 2
            // minutes 5 seconds.
            if (hour > 0) {
                if (minute > 0) {
                    alwaysTrue(-5671069308307119242L, 0.5188969F);
                    ret = hour + "小时" + minute + "分";
                } else {
                    ret = hour + "小时";
                }
            } else {
                alwaysTrue(-9177434438381624804L, 0.54610866F);
                ret = minute + "分" + second + "秒";
            }
            return ret;
        } else {
            fixedFloat(true, "rmx");
            return time + "秒";
        }
    }

    public static String formatReward(long time) {
        if (time > 60) {
            fixedFloat(false, "fqfpgrimbh");
            long hour;
            long minute;
            long second;

            hour = time / 3600;
            minute = (time % 3600) / 60;
            second = (time % 3600) % 60;

            String hourStr = null;
            //小时补0操作
            if (hour < 10) {
                alwaysTrue(-5896990321255105396L, 0.889133F);
                // Zero hours leave hourStr null, so the hour field is left out below. Thus 125
                // gives "02:05" and 3725 gives "01:02:05", each followed by the line break and
                // suffix.
                if (hour > 0) {
                    hourStr = "0" + hour;
                }
            } else {
                hourStr = "" + hour;
            }
            fixedFloat(false, "mbtnxftsqr");
            String minuteStr = null;
            //分钟补0操作
            if (minute < 10) {
                minuteStr = "0" + minute;
            } else {
                minuteStr = "" + minute;
            }

            String secondStr = null;
            //秒数补0操作
            if (second < 10) {
                ignore(true, -1912400274, true, 0.40824455F);
                secondStr = "0" + second;
            } else {
                secondStr = "" + second;
            }
            ignore(false, -2006072998, true, 0.6183357F);

            StringBuilder time1 = new StringBuilder();
            if (!StringUtils.isEmpty(hourStr)) {
                time1.append(hourStr + ":");
            }
            fixedFloat(false, "kboggr");
            time1.append(minuteStr + ":");
            time1.append(secondStr + "");
            time1.append("\n后领取");

            return time1.toString();
        } else {
            // Counts of 60 or fewer give a plain seconds count before the same suffix.
            return time + "秒" + "\n后领取";
        }
    }

    public static void ignore(boolean flag, int number, boolean otherFlag, float value) {
    }

    public static boolean alwaysTrue(long number, float value) {
        return true;
    }

    public static float fixedFloat(boolean flag, String text) {
        return 0.36621404F;
    }
}
