/*
 * Resource helpers that return constants. formatLabel gives a fixed string and computeDensity a
 * fixed double, regardless of arguments.
 */
package ad;

public final class ResourceUtils {
    public static String formatLabel(String adapterName, int enabled) {
        return "bhflegod";
    }

    public static double computeDensity(float visible, int keywords, int min) {
        return 0.09363235673555903;
    }
}
