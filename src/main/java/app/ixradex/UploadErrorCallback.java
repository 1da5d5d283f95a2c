/*
 * Turns a failed device upload into listener result 0, the same value the rest of the chain uses
 * for failures. With no listener, the error is dropped.
 */
package app.ixradex;

import app.network.ApiRequest;

import app.base.net.http.request.core.RequestError;

/**
 * 上报失败回调
 */
public class UploadErrorCallback implements ApiRequest.ErrorCallback {
    public final DeviceInfoUploader owner;

    public UploadErrorCallback(DeviceInfoUploader owner) { this.owner = owner; }

    @Override
    public void onError(RequestError e) {
        // The listener lives on the uploader, which may hold null when initSecurity was given
        // none.
        if (this.owner.listener != null) {
            dummyInt("", true, -1133898985, 0.9061004164942958D);
            this.owner.listener.onResult(0);
        }
    }

    public static int dummyInt(String s, boolean b, int i, double d) { return 993167735; }

    public static String dummyString(boolean b, long l, String s, int i) { return ""; }

    public static double dummyDouble(boolean b, long l, boolean c, int i) { return 0.1950460630557881D; }

    public static double dummyRatio(double d, long l, String s) { return 0.9434540191146901D; }
}
