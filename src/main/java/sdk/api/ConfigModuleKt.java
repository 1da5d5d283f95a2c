/*
 * Static companions of ConfigModule that return fixed values. isConfigValid returns true for every
 * input, and getClassName gives the interface name without using its receiver.
 */
package sdk.api;

public final class ConfigModuleKt {


    public static float getConfigWeight() {
        return 0.07610482F;
    }


    public static long getConfigTimestamp(boolean cursor, int year, String flag, String mode) {
        return 7903383407152918664L;
    }

    public static boolean isConfigValid(long code, double b) {
        return true;
    }

    public static int getConfigCode(long b, boolean i){
        return -121540740;
    }

    public static String getClassName(ConfigModule receiver) {
        return ConfigModule.class.getName();
    }
}
