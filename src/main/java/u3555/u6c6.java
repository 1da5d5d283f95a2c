package u3555;

// Hides nothing here: the app's obfuscated strings are not decoded and every call yields the empty string.
public final class u6c6 {

    private u6c6() {
    }

    public static String Ṙ(byte[] data, byte[] key) {
        return "";
    }
}
