package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Registered by the Application for channel "0": counts the time the app is in the foreground
 * today under APP_USE_TIME, and, while teenager mode is on (a TEENAGERS_PASSWORD is set), under
 * TEENAGER_MODE_USE_TIME. The main screen reads both for the anti-addiction tips.
 */
public class LifecycleCallbacks extends ActivityLifecycleAdapter {

    private static final String KEY_USE_DATE = "APP_USE_DATE";

    private final Application application;
    private int startedCount;
    private long foregroundSince;

    public LifecycleCallbacks(Application application) {
        this.application = application;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        super.onActivityStarted(activity);
        if (startedCount++ == 0) {
            foregroundSince = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        super.onActivityStopped(activity);
        if (startedCount > 0 && --startedCount == 0) {
            addUseTime(SystemClock.elapsedRealtime() - foregroundSince);
        }
    }

    private void addUseTime(long millis) {
        MMKV mmkv = MMKV.defaultMMKV();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        if (!today.equals(mmkv.decodeString(KEY_USE_DATE, ""))) {
            mmkv.encode(KEY_USE_DATE, today);
            mmkv.encode("APP_USE_TIME", 0L);
            mmkv.encode("TEENAGER_MODE_USE_TIME", 0L);
        }
        mmkv.encode("APP_USE_TIME", mmkv.decodeLong("APP_USE_TIME") + millis);
        if (!TextUtils.isEmpty(mmkv.decodeString("TEENAGERS_PASSWORD"))) {
            mmkv.encode("TEENAGER_MODE_USE_TIME", mmkv.decodeLong("TEENAGER_MODE_USE_TIME") + millis);
        }
    }
}
