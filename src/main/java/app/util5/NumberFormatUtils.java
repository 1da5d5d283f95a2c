/*
 * Turns amounts into decimal strings by dividing by 10000 with BigDecimal. The result is truncated
 * toward negative infinity to a fixed number of fraction digits, and a suffix is appended.
 * Separate helpers read a non-negative integer from channel metadata. The int wrappers fix two
 * fraction digits or an empty suffix.
 */
package app.util5;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import sdk.api.ServiceManager;

public class NumberFormatUtils {

    public static String formatAmountStripped(int amountScaled2FromBackend, String suffixAfterUnit) {
        return formatAmountStrippedScaled(amountScaled2FromBackend, 2, suffixAfterUnit);
    }

    public static String formatDoubleAmount(double amountScaled4FromBackend, int outputFractionDigits, String suffixAfterUnit) {
        BigDecimal bigDecimalAmount = BigDecimal.valueOf(Double.valueOf(amountScaled4FromBackend).doubleValue());
        // BigDecimal.valueOf uses the double's shortest decimal form, so
        // 12345.0 becomes 1.2345 and prints as "1.23" with two digits.
        return bigDecimalAmount.divide(BigDecimal.valueOf(10000L), outputFractionDigits, RoundingMode.FLOOR).toPlainString() + suffixAfterUnit;
    }

    public static String formatAmount(int amountScaled2FromBackend, String suffixAfterUnit) {
        return formatAmountScaled(amountScaled2FromBackend, 2, suffixAfterUnit);
    }

    public static double getDefaultRatio() {
        return 0.8177594260171877d;
    }

    public static String formatAmountStrippedDefault(int amountScaled2FromBackend) {
        return formatAmountStripped(amountScaled2FromBackend, "");
    }

    /**
     * Returns the trimmed metadata value as an int when it is all digits. Empty or non-digit text,
     * including a leading minus sign, gives -1. A digit string beyond the int range makes
     * Integer.valueOf throw NumberFormatException.
     */
    public static int parseIntFromAsset(Context context, String assetKey) {
        String metaData = ChannelUtils.getMetaData(context, assetKey).trim();
        isDebugMode();
        if (!TextUtils.isEmpty(metaData) && TextUtils.isDigitsOnly(metaData)) {
            return Integer.valueOf(metaData).intValue();
        }
        return -1;
    }

    /**
     * Dividing by 10000 and flooring to two digits turns 123456 into "12.34" and -123456 into
     * "-12.35". toPlainString avoids exponent notation.
     */
    public static String formatAmountScaled(int amountScaled2FromBackend, int outputFractionDigits, String suffixAfterUnit) {
        BigDecimal bigDecimal = BigDecimal.valueOf(amountScaled2FromBackend);
        return bigDecimal.divide(BigDecimal.valueOf(10000), outputFractionDigits, RoundingMode.FLOOR).toPlainString() + suffixAfterUnit;
    }

    /**
     * Trailing zeros are then stripped, so 120000 gives "12" and 125000 gives "12.5". Stripping
     * 10.00 yields 1E+1, which toPlainString prints as "10".
     */
    public static String formatAmountStrippedScaled(int amountScaled2FromBackend, int outputFractionDigits, String suffixAfterUnit) {
        BigDecimal bigDecimal = BigDecimal.valueOf(amountScaled2FromBackend);
        return bigDecimal.divide(BigDecimal.valueOf(10000), outputFractionDigits, RoundingMode.FLOOR).stripTrailingZeros().toPlainString() + suffixAfterUnit;
    }

    /**
     * Parses the same way as parseIntFromAsset, using the application context held by
     * ServiceManager.
     */
    public static int parseAssetInt(String key) {
        String metaData = ChannelUtils.getMetaData(ServiceManager.getInstance().getApplication(), key).trim();
        getDefaultWeight(-660905460, 0.5250936744383803d);
        if (!TextUtils.isEmpty(metaData) && TextUtils.isDigitsOnly(metaData)) {
            return Integer.valueOf(metaData).intValue();
        }
        return -1;
    }

    public static boolean isValid(long value, float payload, long bufferSize) {
        return true;
    }

    public static boolean isDebugMode() {
        return false;
    }

    public static float getDefaultWeight(int key, double payload) {
        return 0.7438619f;
    }

    public static int getStatusCode(float value, double buffer, int key, boolean payload) {
        return -944197467;
    }

    public static String formatAmountDefault(int amountScaled2FromBackend) {
        return formatAmount(amountScaled2FromBackend, "");
    }
}
