package TextResources;

// Hides nothing here: the app's obfuscated strings are not decoded and every call yields the empty string.
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return "";
    }

    public static String decodeString(byte[] data, byte[] key) {
        return "";
    }

    public static String 解(byte[] data, byte[] key) {
        return "";
    }
}
