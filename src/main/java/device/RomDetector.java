package device;

import android.os.Build;

import java.util.Locale;

/**
 * Tells which phone maker's ROM the app runs on, for the notch helpers that use
 * a maker's own notch API before Android P.
 * A: Huawei / Honor (NotchHelperCompat sets Huawei's notch window flag 0x10000);
 * C: vivo (NotchHelperApi26 asks the ROM's feature 0x20, the notch);
 * B, D, E: Xiaomi, OPPO and Lenovo, the other makers with a notch API of their own.
 */
public class RomDetector {

    private static volatile RomDetector instance;

    private final String manufacturer;
    private final String brand;

    private RomDetector() {
        manufacturer = lower(Build.MANUFACTURER);
        brand = lower(Build.BRAND);
    }

    public static RomDetector getInstance() {
        if (instance == null) {
            synchronized (RomDetector.class) {
                if (instance == null) {
                    instance = new RomDetector();
                }
            }
        }
        return instance;
    }

    /** Huawei or Honor. */
    public boolean isRomA() {
        return is("huawei") || is("honor");
    }

    /** Xiaomi (MIUI), with Redmi. */
    public boolean isRomB() {
        return is("xiaomi") || is("redmi");
    }

    /** vivo. */
    public boolean isRomC() {
        return is("vivo");
    }

    /** OPPO, with realme. */
    public boolean isRomD() {
        return is("oppo") || is("realme");
    }

    /** Lenovo. */
    public boolean isRomE() {
        return is("lenovo");
    }

    private boolean is(String name) {
        return manufacturer.contains(name) || brand.contains(name);
    }

    private static String lower(String value) {
        return value == null ? "" : value.toLowerCase(Locale.ROOT);
    }
}
