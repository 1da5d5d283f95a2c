/*
 * Runs on a worker thread. It collects a DeviceEnvironment through the guard and uploads it with
 * ApiClient, then hands the response to UploadSuccessCallback or UploadErrorCallback. Both
 * callbacks read the guard and the listener back from this object, so these three fields are the
 * state shared across one upload.
 */
package app.ixradex;

import android.content.Context;

import app.network.ApiClient;

import app.sdk.ad.core.model.DeviceEnvironment;

/**
 * 异步上报设备环境信息
 */
public class DeviceInfoUploader implements Runnable {
    public final DeviceIxraDex guard;
    public final Context context;
    /**
     * This listener is passed through unchanged from initSecurity and may be null. Both callbacks
     * check it before reporting a result.
     */
    public final RiskService.RiskListener listener;

    public DeviceInfoUploader(DeviceIxraDex guard, Context context, RiskService.RiskListener listener) {
        this.guard = guard;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Collection happens here, on the thread that runAsync started, so the file, settings and
        // package-manager probes run off the main thread.
        DeviceEnvironment env = guard.collectDeviceInfo(context);
        dummyLong("", 1040640419616368690L);
        // The callbacks are built around this uploader, not the guard, so they reach the listener
        // only through it.
        ApiClient.getInstance().uploadInfo(env,
                new UploadSuccessCallback(this),
                new UploadErrorCallback(this));
    }

    public static long dummyLong(String s, long l) { return -7954901051583625480L; }
}
