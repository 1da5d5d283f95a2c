/*
 * Static helpers next to LoginModule. handleEvent and resetState have empty bodies, computeHash
 * and getLabel return constants, and getClassName returns the interface name for any receiver.
 */
package sdk.api;

public final class LoginModuleKt {

    public static void handleEvent(
            int amount, // Unused
            String source, // Unused
            int seed, // Unused
            int data // Unused
    ) {
    }


    public static int computeHash(
            String tag, // Unused
            String data, // Unused
            long seen // Unused
    ) {
        return -106132760;
    }


    public static void resetState() {
    }

    public static String getClassName(LoginModule receiver) {
        return LoginModule.class.getName();
    }

    public static String getLabel(
            long count // Unused
    ) {
        return "enhk";
    }
}
