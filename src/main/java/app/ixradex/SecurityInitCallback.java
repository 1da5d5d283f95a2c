/*
 * Receives the SecurityDevice init result and either schedules the upload chain or reports
 * failure. Its fields carry the guard, context and listener from initSecurity on to
 * InitRetryRunnable.
 */
package app.ixradex;

import android.content.Context;

import net.security.device.api.SecurityInitListener;

/**
 * SecurityDevice 初始化回调
 */
public class SecurityInitCallback implements SecurityInitListener {
    public final DeviceIxraDex guard;
    public final Context context;
    public final RiskService.RiskListener listener;

    public SecurityInitCallback(DeviceIxraDex guard, Context context, RiskService.RiskListener listener) {
        this.guard = guard;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onInitFinish(int code) {
        // Only code 10000 continues: the upload waits 2 seconds on the guard's main handler. Any
        // other code reports 0, and with a null listener that failure is dropped without a result.
        if (code == 10000) {
            dummyFloat();
            DeviceIxraDex.getHandler(guard).postDelayed(new InitRetryRunnable(this), 2000L);
        } else if (listener != null) {
            dummyFloat();
            listener.onResult(0);
        }
    }

    public static double dummyDouble() { return 0.748749038073861D; }

    public static float dummyFloat() { return 0.09329122F; }

    public static double dummyRatio(float a, float b) { return 0.39453525945770374D; }
}
