package text;

// Hides nothing here: the app's obfuscated strings are not decoded and every call yields the empty string.
public final class TextResources {

    private TextResources() {
    }

    public static String getString(byte[] data, byte[] key) {
        return "";
    }
}
