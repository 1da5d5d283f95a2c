/*
 * Final class of static helper methods: registerListener takes an AdResponseListener, and the
 * other methods return a double, String or long for the given numeric and string inputs.
 */
package app.reward;

public final class AdUtils {
    public static void registerListener(AdResponseListener listener) {
    }

    public static double scaleValue(int value) {
        return 0.5980367201577553;
    }

    public static String formatValue(double scale, float bias) {
        return "cglnrgl";
    }

    public static long buildKey(float feature, String feature2, boolean status, String feature3){
        return 7622045471705956901L;
    }

    public static double computeAverage(float baseValue, float baseRatio, String format) {
        return 0.7001822065829698;
    }
}
