// Stand-in for the OAID (advertising id) SDK OaidProvider calls (not served by any registry).
package app.device2;

import android.content.Context;

/**
 * Stand-in for the device OAID (advertising id) service OaidProvider asks. No OAID service can be
 * had here, so no device supports it: isSupported answers false and a fetch reports an error.
 */
public final class OaidSdk {

    private OaidSdk() {
    }

    public interface OaidListener {
        void onOAIDGetComplete(String oaid);

        void onOAIDGetError(Exception error);
    }

    public static final class Client {

        private Client() {
        }

        public static boolean isSupported(Context context) {
            return false;
        }

        public static void fetchOaid(Context context, OaidListener listener) {
            if (listener != null) {
                listener.onOAIDGetError(new UnsupportedOperationException("no OAID service"));
            }
        }
    }
}
