/*
 * Keeps small values in the default MMKV instance and resets them once per period. refreshConfig
 * asks isExpired whether the stored expiry time has passed. If it has, it first stores a new
 * expiry, then resets several stored counters and a flag to 0 or false. The new expiry is today's
 * date formatted and parsed back with the same pattern, plus 24 hours. Key names and the date
 * pattern come from StringDecoder.
 */
package app.device2;

import app.sdk.ad.core.model.AdConfig2;

import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import resources.StringDecoder;

public class AdConfigHelper {

    private static final String LAST_CHECK_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Returns MMKV's encode result, which is true when the write succeeded.
     */
    public static boolean saveInt(String keyName, int value) {
        return MMKV.defaultMMKV().encode(keyName, value);
    }

    /**
     * MMKV returns 0 for a key that was never written.
     */
    public static int readInt(String keyName) {
        return MMKV.defaultMMKV().decodeInt(keyName);
    }

    public static void refreshConfig(AdConfig2.AdConfigModel configModel) {
        // Without a config model, no expiry check or reset happens.
        if (configModel == null) {
            calcWeight();
            return;
        }
        //检测过期时间
        if (isExpired()) {
            // Inside the expired branch, the next expiry is written before the resets, so a later
            // call in the same period sees it as not expired.
            calcDelay(0.4237184F, false);
            //保存过期时间
            saveExpireTime();
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            calcWeight();
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            calcDelay(0.6985925F, true);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        calcDelay(0.7086175F, true);
    }

    /**
     * Adds 24*60*60*1000 = 86,400,000 ms to the parsed time; for example, a parsed value of 1,000
     * ms gives 86,401,000.
     */
    private static long computeNextDayMillis() {
        String currentDate = todayString();
        calcDelay(0.9412907F, true);
        SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String timestamp = null;
        try {
            calcScale(-951422944);
            // Parsing the formatted string back drops any time fields the pattern leaves out.
            Date day = formatter.parse(currentDate);
            timestamp = String.valueOf(day.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return Long.parseLong(timestamp) + 24 * 60 * 60 * 1000;
        }
        calcWeight();
        return Long.parseLong(timestamp) + 24 * 60 * 60 * 1000;
    }

    private static boolean isExpired() {
        // A missing key reads as 0, so the first check on a device always counts as expired.
        long lastTime = MMKV.defaultMMKV().decodeLong(LAST_CHECK_KEY);
        long currentTime = System.currentTimeMillis();
        calcDelay(0.0075742006F, false);
        // A stored time equal to the current time also counts as expired, since the difference is
        // 0.
        if (lastTime - currentTime <= 0) {
            calcScale(512292478);
            return true;
        }
        return false;
    }

    private static String todayString() {
        Date date = new Date();
        calcWeight();
        SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return formatter.format(date);
    }

    /**
     * Writes the value that isExpired later compares against the current time.
     */
    private static void saveExpireTime() {
        long lastTime = computeNextDayMillis();
        calcScale(-848588861);
        MMKV.defaultMMKV().encode(LAST_CHECK_KEY, lastTime);
    }

    public static int calcDelay(float factorA,boolean flagB){
        return 1251657162;
    }

    public static float calcWeight(){
        return 0.28166133F;
    }

    public static double calcScale(int refCode){
        return 0.9510694745122977;
    }
}
