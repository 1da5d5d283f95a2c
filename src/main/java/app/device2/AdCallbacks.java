package app.device2;

/**
 * Callbacks of the app.device2 helpers.
 */
public final class AdCallbacks {

    private AdCallbacks() {
    }

    /** The result of an APK install started by AppUtils.installApk: 1 installed, 0 not. */
    public interface InstallCallback {
        void onResult(int installed);
    }
}
