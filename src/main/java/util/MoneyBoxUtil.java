package util;

import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Locale;

/** Helpers of the money box: once-a-day flags and countdown texts. */
public final class MoneyBoxUtil {

    private MoneyBoxUtil() {
    }

    /**
     * A daily flag is set until it is cleared, and set again from the next day on. The key holds
     * the time at which the cleared flag expires; 0 (never cleared) means set.
     */
    public static boolean hasFlag(String key) {
        return System.currentTimeMillis() >= MMKV.defaultMMKV().decodeLong(key);
    }

    /** Clears the flag until the start of the next day. */
    public static void clearFlag(String key) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        MMKV.defaultMMKV().encode(key, calendar.getTimeInMillis());
    }

    /** Seconds as "HH:mm:ss", for example 3510 gives "00:58:30". */
    public static String formatTime(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d",
                seconds / 3600, (seconds % 3600) / 60, seconds % 60);
    }

    /** The countdown text of the money box panel, in the same form as formatTime. */
    public static String formatCountdown(long seconds) {
        return formatTime(seconds);
    }
}
