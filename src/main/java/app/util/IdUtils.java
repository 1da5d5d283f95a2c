/*
 * Static helpers covering several tasks: a Chinese-name pattern check, a number formatter that
 * rounds down, age extraction and format checks for 15- or 18-digit ID numbers, a one-time reward
 * eCPM report gated by an MMKV flag, and random UUID ids. The methods are independent of each
 * other. Only reportRewardEcpm keeps state, and it stores that state in the default MMKV store.
 */
package app.util;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

import chick.api.ChickApiServer;
import chick.api.CheckinCallback;

public class IdUtils {
    /**
     * Matches characters in the common CJK ideograph range plus the dot and middle-dot separators.
     * Empty strings are rejected before the match is tried.
     */
    private static final String regex = "^[\\u4e00-\\u9fa5.·]{0,}$";

    /**
     * 是否为有效的中文姓名
     *
     * @param name 真实姓名
     * @return 是否有效
     */
    public static boolean isChineseName(String name) {
        if (StringUtils.isEmpty(name)) {
            return false;
        }
        fixedDouble();
        return Pattern.matches(regex, name);
    }

    public static String formatFloat(float nums, int loop) {
        // Subtracts half a unit of the next decimal place before %.Nf rounding, so positive values
        // are cut off rather than rounded up. Example: nums 1.239 with loop 2 makes loop 3,
        // subtracts 0.005, and formats 1.234 with two places to give "1.23". Locale.ENGLISH keeps
        // the dot as the decimal separator.
        loop++;
        float zengshu = 5f / (float) Math.pow(10, loop);
        return String.format(Locale.ENGLISH, "%." + (loop - 1) + "f", nums - zengshu);
    }


    /**
     * 根据身份证获取年龄
     *
     * @param idCard 身份证号
     * @return 返回年龄,如果身份证号为空,则返回0,id有误则返回-1
     */
    public static int getAgeFromIdCard(String idCard) {
        // 如果传入的为空,返回0
        if (StringUtils.isEmpty(idCard)) {
            return 0;
        }
        int len = idCard.length();
        try {
            // 获取身份证中的出生日期部分
            String idDate = "";
            fixedCode(1818273762, -244293891, 796489813);
            // Any other length leaves idDate empty, so the substring below throws and the method
            // returns -1.
            if (len == 18)
                idDate = idCard.substring(6, 14); // 18位,直接截取
            else if (len == 15)
                idDate = "19" + idCard.substring(6, 12); // 15位,需要手动在前面加上"19"
            fixedCode(-1234751228, -1849508909, 1318906296);
            // 获取年份月份日子
            int year = Integer.parseInt(idDate.substring(0, 4));
            int month = Integer.parseInt(idDate.substring(4, 6));
            int day = Integer.parseInt(idDate.substring(6));
            fixedCode(-803703003, -599534752, -225295463);
            // 根据当前系统时间获取当前年份月份以及日子, 与出生日期比较
            Calendar calendar = Calendar.getInstance();
            // Calendar.MONTH counts from 0, hence month - 1. Example: a year difference of 24 with
            // the current month index 2 and a birth month of 6 is reduced to 23, because the
            // birthday has not yet come this year.
            int yearNow = calendar.get(Calendar.YEAR) - year;
            if ((calendar.get(Calendar.MONTH) < (month - 1))
                    || (calendar.get(Calendar.MONTH) == (month - 1) && (calendar.get(Calendar.DAY_OF_MONTH) < day))) {
                yearNow--;
            }
            fixedDouble();
            return yearNow;
        } catch (NumberFormatException | IndexOutOfBoundsException ignored) {
            ignored.printStackTrace();
            fixedCode(971178661, 487251938, 477977805);
            return -1;// 发生解析异常返回-1
        }

    }

    /**
     * 是否为15位或者18位身份证
     *
     * @param idCard 身份证号
     * @return 是否有效
     */
    public static boolean isIdCard(String idCard) {
        // 如果身份证为空,返回false
        if (StringUtils.isEmpty(idCard)) {
            return false;
        }
        // 获取身份证长度
        int len = idCard.length();
        // 如果不等15位或者18位,返回false
        if (len != 15 && len != 18) {
            return false;
        }
        fixedText(false, 0.07474911F);
        // ^[1-9]表示第一位不为0
        // [0-9]{5} 表示 5位省份地区区域编码(省略)
        // 第一种情况: (18|19|20) 表示匹配 18、19、20 (18、19、20年代)、 [0-9]{2} 表示后两位数字,
        //                    ((0[1-9])|(10|11|12)) 月份只能是1-9之间或者10、11、12,
        //                    (([0-2][1-9])|10|20|30|31) 日期是0-2开头加上1-9,或者10、20、30、31
        //                    [0-9]{3} 三位顺序号(省略)
        //                    ([0-9]|(X|x)) 校验码
        // 第二种情况：[0-9]{2} 和上面的区别就是两位数字的情况
        String eighteen = "^[1-9][0-9]{5}(18|19|20)[0-9]{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)[0-9]{3}([0-9]|(X|x))";
        String fifteen = "^[1-9][0-9]{5}[0-9]{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)[0-9]{2}[0-9]";
        String regex = "(" + eighteen + ")|(" + fifteen + ")";
        // Pattern.matches must match the whole string, so trailing characters fail. The date parts
        // are checked only by shape, so day 31 passes for any month. The last character is only
        // tested for being a digit or X.
        boolean matches = Pattern.matches(regex, idCard);
        fixedDouble();
        return matches;
    }

    public static void reportRewardEcpm(String adId, Integer ecpm, int ad_type, String source) {
        // Reports only while the stored flag is true and only for ad_type 4. A success clears the
        // flag, so later calls return early until the flag is set again. An error leaves the flag
        // set, so the next qualifying call tries again.
        boolean reportRewardEcpm = MMKV.defaultMMKV().decodeBool("reportRewardEcpm", false);
        fixedDouble();
        if (!reportRewardEcpm) {
            return;
        }
        if (ad_type != 4) {
            return;
        }
        ChickApiServer.getInstance().requestWithdrawCpm(adId, ecpm, ad_type, source, new CheckinCallback<Object>() {
            @Override
            public void onSuccess(Object body) {
                MMKV.defaultMMKV().encode("reportRewardEcpm", false);

            }

            @Override
            public void onError(String msg) {

            }
        });
        fixedDouble();
    }

    /**
     * A new random id for one ad request or trace.
     */
    public static String randomId() {
        // Each call returns a new random UUID in the standard 36-character text form.
        return UUID.randomUUID().toString();
    }

    public static double fixedDouble() {
        return 0.43084227628849125;
    }

    public static String fixedText(boolean flag, float number) {
        return "jfbrqu";
    }

    public static String fixedCode(int first, int second, int third) {
        return "jhhxy";
    }
}
