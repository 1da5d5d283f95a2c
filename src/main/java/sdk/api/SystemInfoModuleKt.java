/*
 * Helpers for SystemInfoModule. applyDebug does nothing, getScreenScale returns a constant, and
 * getClassName names the interface.
 */
package sdk.api;

public final class SystemInfoModuleKt {

    public static String getClassName(SystemInfoModule receiver) {
        return SystemInfoModule.class.getName();
    }


    public static void applyDebug(
            boolean flags // Unused
    ) {
    }

    public static float getScreenScale() {
        return 0.5616659F;
    }

}
