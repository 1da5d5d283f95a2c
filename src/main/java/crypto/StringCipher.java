package crypto;

// Hides nothing here: the app's obfuscated strings are not decoded and every call yields the empty string.
public final class StringCipher {

    private StringCipher() {
    }

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
