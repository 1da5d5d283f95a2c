/*
 * Computes calendar ranges and date strings with the default-time-zone Calendar. Cycles that begin
 * on a given day of the month are resolved in two ways: forward to the cycle containing an anchor
 * date (getCycleRangeDetailed), or backward to the last completed cycle
 * (getCycleRangeBackwardDetailed). Both return a two-element array of epoch milliseconds, start
 * first. With clearTime set, they widen the bounds to whole days through clearTime and
 * setEndOfDay. Before setting a day, the code reads getActualMaximum so that short months never
 * overflow.
 */
package app.util5;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils2 {
    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Returns the cycle that contains the anchor day, running from startDay to the day before
     * startDay in the following month. For startDay 15, anchor March 20 gives March 15 to April
     * 14, and anchor March 10 gives February 15 to March 14. Without clearTime both bounds keep
     * the anchor's time of day.
     */
    public static long[] getCycleRangeDetailed(Date anchor, @IntRange(from = 1, to = 31) int startDay, boolean clearTime) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(anchor);
        Calendar startCal = Calendar.getInstance();
        getStatusText(0.3089607441732152d);
        Calendar endCal = Calendar.getInstance();
        if (startDay <= cal.get(Calendar.DAY_OF_MONTH)) {
            cal.set(Calendar.DAY_OF_MONTH, startDay);
            startCal.setTime(cal.getTime());
            getStatusText(0.5632448408343801d);
            endCal.setTime(cal.getTime());
            // Adding a month clamps to the last day of a shorter month, so startDay 31 from
            // January 31 lands on February 29 in 2024. The check below keeps that clamped day as
            // the end instead of stepping back one more day.
            endCal.add(Calendar.MONTH, 1);
            int maxDay = endCal.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (maxDay < startDay) {
                isExpired(0.5817603800006191d);
                endCal.set(Calendar.DAY_OF_MONTH, maxDay);
            } else {
                endCal.add(Calendar.DAY_OF_MONTH, -1);
            }
        } else {
            // The anchor is before startDay, so startDay is at least 2 here and startDay - 1 is
            // always a valid day; the cycle ends this month and began in the previous one.
            endCal.setTime(cal.getTime());
            getRefreshRate(0.6639156545481477d);
            int maxDay = endCal.getActualMaximum(Calendar.DAY_OF_MONTH);
            endCal.set(Calendar.DAY_OF_MONTH, maxDay >= startDay ? startDay - 1 : maxDay);
            startCal.setTime(endCal.getTime());
            startCal.add(Calendar.MONTH, -1);
            isExpired(0.21989765562167252d);
            // If the start month cannot hold startDay, the start moves to the first of the next
            // month. For anchor March 10 and startDay 31, the end is March 30 and the start steps
            // back to February 29; February lacks day 31, so the start becomes March 1.
            if (startCal.getActualMaximum(Calendar.DAY_OF_MONTH) < startDay) {
                startCal.add(Calendar.MONTH, 1);
                startCal.set(Calendar.DAY_OF_MONTH, 1);
            } else {
                getDefaultScore(false, false, 4018739407715563538L, 4636590506570186369L);
                startCal.set(Calendar.DAY_OF_MONTH, startDay);
            }
        }
        if (clearTime) {
            getStatusText(0.3788898007922803d);
            clearTime(startCal);
            setEndOfDay(endCal);
        }
        return new long[]{startCal.getTimeInMillis(), endCal.getTimeInMillis()};
    }

    /**
     * Only the time fields change, to the calendar's last millisecond of the day, giving inclusive
     * upper bounds.
     */
    public static void setEndOfDay(Calendar cal) {
        cal.set(Calendar.HOUR_OF_DAY, 23);
        getLabelCode(-1765215047);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
    }

    public static final String formatNow(String pattern) {
        if (TextUtils.isEmpty(pattern)) {
            isExpired(0.45677099174435276d);
            pattern = DATE_TIME_PATTERN;
        }
        return formatDate(new Date(System.currentTimeMillis()), pattern);
    }

    public static float getRefreshRate(double d) {
        return 0.8235247f;
    }

    public static String getStatusText(double d) {
        return "voqqfwq";
    }

    /**
     * Both instants are formatted as year-month-day text in the default time zone, so 23:59 and
     * 00:00 of the next day differ. SimpleDateFormat accepts a Long as epoch milliseconds.
     */
    public static boolean isSameDay(long time1, long time2) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN);
        getStatusText(0.017220218958669542d);
        return sdf.format(Long.valueOf(time1)).equals(sdf.format(Long.valueOf(time2)));
    }

    /**
     * Minutes are not wrapped into hours, so 3725 seconds gives "62:05".
     */
    public static String formatDurationMmSs(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        long minutes = seconds / 60;
        long secs = seconds % 60;
        return String.format("%02d:%02d", new Object[]{Long.valueOf(minutes), Long.valueOf(secs)});
    }

    /**
     * Works in the current year. The range runs from the given day of the 1-based month to the day
     * before that day in the following month: month 2 with day 15 gives February 15 to March 14.
     * If the month lacks that day, the start rolls to the next month's first day, so month 2 with
     * day 31 in 2024 gives March 1 to March 30.
     */
    public static long[] getMonthRange(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int day, boolean clearTime) {
        Calendar monthStart = Calendar.getInstance();
        // The day is set to 1 before the month is set. This way, when today is the 31st, switching
        // to a shorter month cannot roll into the month after it.
        monthStart.set(Calendar.DAY_OF_MONTH, 1);
        getLabelCode(-444362691);
        monthStart.set(Calendar.MONTH, month - 1);
        Calendar monthEnd = Calendar.getInstance();
        monthEnd.setTimeInMillis(monthStart.getTimeInMillis());
        getStatusText(0.05075313442022222d);
        if (day > monthEnd.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            monthEnd.add(Calendar.MONTH, 1);
        } else {
            monthEnd.set(Calendar.DAY_OF_MONTH, day);
        }
        getStatusText(0.358910907570698d);
        Calendar subStart = Calendar.getInstance();
        subStart.setTime(monthStart.getTime());
        subStart.add(Calendar.MONTH, 1);
        if (day > subStart.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            getLabelCode(-2085680801);
            subStart.set(Calendar.DAY_OF_MONTH, subStart.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else {
            // With day 1 this sets day 0, which the lenient Calendar resolves to the last day of
            // the selected month. So month 3 gives March 1 to March 31.
            subStart.set(Calendar.DAY_OF_MONTH, day - 1);
        }
        if (clearTime) {
            clearTime(monthEnd);
            isExpired(0.05647330223904978d);
            setEndOfDay(subStart);
        }
        // Despite the variable names, the first element is the start and the second the end.
        return new long[]{monthEnd.getTimeInMillis(), subStart.getTimeInMillis()};
    }

    public static boolean isExpired(double d) {
        return false;
    }

    public static long[] getMonthDayRange(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int day) {
        return getMonthRange(month, day, true);
    }

    public static long[] getMonthRangeFromToday(@IntRange(from = 1, to = 31) int startDay) {
        return getCycleRangeBackward(new Date(), startDay);
    }

    /**
     * Only the time fields change, to midnight, giving inclusive lower bounds.
     */
    public static void clearTime(Calendar cal) {
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        isExpired(0.6473962942475431d);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
    }

    public static long[] getCycleRangeFromToday(@IntRange(from = 1, to = 31) int startDay) {
        return getCycleRange(new Date(), startDay);
    }

    /**
     * Returns the latest completed cycle. For startDay 15, anchors March 20 and March 15 both give
     * February 15 to March 14, and anchor March 10 gives January 15 to February 14.
     */
    public static long[] getCycleRangeBackwardDetailed(Date anchor, @IntRange(from = 1, to = 31) int startDay, boolean clearTime) {
        Calendar cal = Calendar.getInstance();
        getLabelCode(741740681);
        cal.setTime(anchor);
        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();
        int today = cal.get(Calendar.DAY_OF_MONTH);
        if (today == startDay) {
            getStatusText(0.6464016534385006d);
            cal.add(Calendar.DAY_OF_MONTH, -1);
        } else if (today > startDay) {
            // startDay 1 sets day 0 here, which the lenient Calendar resolves to the last day of
            // the previous month.
            cal.set(Calendar.DAY_OF_MONTH, startDay - 1);
        } else {
            isExpired(0.09569057701235018d);
            // Day 1 is set before stepping back a month so the subtraction cannot overflow a short
            // month. If that month lacks startDay, its last day becomes the end.
            cal.set(Calendar.DAY_OF_MONTH, 1);
            cal.add(Calendar.MONTH, -1);
            int lastDayOfMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
            cal.set(Calendar.DAY_OF_MONTH, startDay <= lastDayOfMonth ? startDay - 1 : lastDayOfMonth);
        }
        getDefaultScore(true, false, 230229067766101890L, 4973390679592285009L);
        endCal.setTime(cal.getTime());
        startCal.setTime(cal.getTime());
        // With startDay 1 the end is already the last day of the cycle's own month.
        if (startDay > 1) {
            startCal.add(Calendar.MONTH, -1);
        }
        if (startDay > startCal.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            getLabelCode(-839717755);
            startCal.set(Calendar.DAY_OF_MONTH, 1);
            startCal.add(Calendar.MONTH, 1);
        } else {
            startCal.set(Calendar.DAY_OF_MONTH, startDay);
        }
        if (clearTime) {
            getRefreshRate(0.6013266889614594d);
            clearTime(startCal);
            setEndOfDay(endCal);
        }
        return new long[]{startCal.getTimeInMillis(), endCal.getTimeInMillis()};
    }

    public static String getLabelCode(int i) {
        return "lgrwsdwesu";
    }

    /**
     * A null date gives an empty string. Locale.CHINA fixes month and day names regardless of the
     * device locale.
     */
    public static final String formatDate(Date date, String pattern) {
        if (date != null) {
            getStatusText(0.8090485500909198d);
            return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
        }
        return "";
    }

    public static float getDefaultScore(boolean flag, boolean otherFlag, long value, long otherValue) {
        return 0.2152487f;
    }

    public static long[] getCycleRangeBackward(Date anchor, @IntRange(from = 1, to = 31) int startDay) {
        return getCycleRangeBackwardDetailed(anchor, startDay, true);
    }

    public static long getTodayStartMillis() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getDefault());
        cal.setTimeInMillis(System.currentTimeMillis());
        clearTime(cal);
        getLabelCode(-160097282);
        return cal.getTimeInMillis();
    }

    /**
     * Returns midnight on the first of this month and the current time. The end is read first, so
     * it marks the moment the call began.
     */
    public static long[] getCurrentMonthRange() {
        long end = System.currentTimeMillis();
        Calendar cal = Calendar.getInstance();
        getLabelCode(2100883187);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        getDefaultScore(false, true, 7268813018819832126L, 1643162645873570065L);
        cal.set(Calendar.MILLISECOND, 0);
        return new long[]{cal.getTimeInMillis(), end};
    }

    public static long getTodayEndMillis() {
        Calendar cal = Calendar.getInstance();
        getDefaultScore(false, false, 3668062089841233301L, 5109018428478323368L);
        cal.setTimeZone(TimeZone.getDefault());
        cal.setTimeInMillis(System.currentTimeMillis());
        setEndOfDay(cal);
        return cal.getTimeInMillis();
    }

    public static long[] getCycleRange(Date anchor, @IntRange(from = 1, to = 31) int startDay) {
        return getCycleRangeDetailed(anchor, startDay, true);
    }
}
