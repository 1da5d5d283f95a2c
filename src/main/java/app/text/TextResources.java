package app.text;

// Hides nothing here: the app's obfuscated strings are not decoded and every call yields the empty string.
public final class TextResources {

    private TextResources() {
    }

    public static final class StringDecoder {

        private StringDecoder() {
        }

        public static String decode(byte[] data, byte[] key) {
            return "";
        }
    }
}
