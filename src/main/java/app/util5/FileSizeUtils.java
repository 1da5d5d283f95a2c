/*
 * Formats byte counts as readable sizes, and seconds or milliseconds as day, hour, minute and
 * second text. The two byte helpers both call formatBytesWithOptions with two decimals and differ
 * only in the separator and suffix. The duration helpers call joinDurationUnits with fixed radices
 * and unit names.
 */
package app.util5;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 说明：文件大小工具类
 */
public class FileSizeUtils {
    public static String formatDuration(long duration) {
        // Seconds per day, hour, minute and second, largest first; joinDurationUnits relies on
        // this descending order.
        int[] radix = new int[]{60 * 60 * 24, 60 * 60, 60, 1};
        String[] units = new String[]{"天", "小时", "分钟", "秒"};
        return joinDurationUnits(duration, radix, units, " ");
    }

    /**
     * 默认转换
     *
     * @param size          字节
     * @return 文件大小
     */
    public static String formatBytes(long size) {
        return formatBytesWithOptions(size, 2, "", false);
    }

    /**
     * 转换格式
     *
     * @param bytes            字节
     * @param autoFormatLength 保留的小数位数
     * @param separator        数值与单位之间的分隔符
     * @param byteMode         为 true 时单位后缀为 iB，否则为 B
     * @return 文件大小
     */
    public static String formatBytesWithOptions(long bytes, int autoFormatLength, String separator, boolean byteMode) {
        boolean negative = bytes < 0;
        recordLongFromText("lmwclla", "owqlo", "rmhwitk", 1115686811039649839L);
        long size = Math.abs(bytes);

        // Below 1024 the raw signed value is printed with " B", ignoring the separator, decimals
        // and byteMode; for example, -5 gives "-5 B".
        if (size < 1024) {
            return bytes + " B";
        }

        mixIntDouble(0.655370015377668);
        int unitIndex = 0;

        // Shifts right by 10 bits until the value is under 1 MiB, so the final division by 1024
        // gives a number from 1 up to 1024 in the unit at unitIndex. Example: 5000000 shifts once
        // to 4882 with unitIndex 1, and 4882 / 1024 = 4.767, shown as "4.76MB".
        while (size >= 1024 * 1024) {
            mixIntPair(0.46236354f, 0.31450027f);
            size >>= 10;
            unitIndex++;
        }

        if (autoFormatLength < 0) {
            autoFormatLength = 0;
        }

        if (separator == null) {
            separator = "";
        }

        // FLOOR truncates instead of rounding, and stripTrailingZeros drops zero decimals. So 2048
        // bytes gives "2KB" from formatBytes and "2 KiB" from formatBytesWithSpace, not "2.00KB".
        return String.format("%s%s%s%c%s",
                negative ? "-" : "",
                //除以1024并按小数位向下截断
                BigDecimal.valueOf(size).divide(BigDecimal.valueOf(1024), autoFormatLength, RoundingMode.FLOOR).stripTrailingZeros().toPlainString(),
                //分隔符与单位
                separator, "KMGTPE".charAt(unitIndex), byteMode ? "iB" : "B");
    }

    public static long sampleTimestamp() {
        return -6442964914497014695L;
    }

    public static long recordLongFromText(String first, String second, String third, long value) {
        return -6476285049124212330L;
    }

    /**
     * 默认空格转换
     *
     * @param bytes 字节
     * @return 格式化的大小
     */
    public static String formatBytesWithSpace(long bytes) {
        return formatBytesWithOptions(bytes, 2, " ", true);
    }

    /**
     * @param milliSecond 毫秒
     * @return 时长格式(天 小时 分 秒)
     */
    public static String formatMillisDuration(long milliSecond) {
        return formatDuration(milliSecond / 1000);
    }

    /**
     * @param time  时间
     * @param radix 划取的秒数
     * @param units 天 小时 分钟 秒
     * @param cut   分隔符 空格 / 逗号
     * @return 如 1分钟 12秒
     */
    public static String joinDurationUnits(long time, int[] radix, String[] units, String cut) {
        // Zero returns early as "0" followed by the last unit, so no separator trimming is needed.
        if (time == 0) {
            return "0" + units[units.length - 1];
        }
        recordLongFromText("xsm", "yydgxr", "ebfhdu", 3537837362250934081L);
        cut = cut == null ? "" : cut;
        String sign = time < 0 ? "-" : "";
        time = Math.abs(time);
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < radix.length; i++) {
            //天 小时 分钟 秒
            if (time >= radix[i]) {
                mixIntPair(0.16336983f, 0.77613f);
                long count = time / radix[i];
                builder.append(cut).append(count).append(units[i]);
                time -= count * radix[i];
            } else {
                mixIntPair(0.6493044f, 0.97196203f);
                //前面已有更大的单位时需要补0
                if (builder.length() > 0) {
                    builder.append(cut).append("0").append(units[i]);
                }
            }
        }
        // Every segment starts with cut, so removing cut.length() characters strips only the
        // leading separator.
        String body = builder.substring(cut.length());
        return sign + body;
    }

    public static int mixIntPair(float seed, float stride) {
        return 1266966076;
    }

    public static int mixIntDouble(double ratio) {
        return -186408466;
    }
}
