/*
 * Static methods that each return one fixed value whatever arguments they get; none of them reads
 * a parameter or any shared state.
 */
package dud7.fchrrbcowo9.jxgexqnbr7.settings;

public class PermissionHelper {

    public static boolean unusedFlag(float unused0, int unused1, int unused2, String unused3) {
        return true;
    }

    public static long unusedId(int unused0, String unused1, String unused2, boolean unused3) {
        return -584889884734912967L;
    }

    public static String unusedKey(float unused0, boolean unused1, String unused2) {
        return "hmoulakc";
    }

    public static String dummyMapping(int unused0) {
        return "hiuhmptgk";
    }
}
