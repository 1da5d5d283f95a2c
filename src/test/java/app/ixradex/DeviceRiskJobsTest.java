package app.ixradex;

import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.chicken.luckystar.StandInApplication;
import com.tencent.mmkv.MMKV;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import ad.AdConfig2;
import ad.sdk.AdSdkManager;

/** The device check the login asks for (AccountManager calls scheduleCheck), in a release build. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApplication.class)
public class DeviceRiskJobsTest {

    /** A check asked for before the remote risk config came is scheduled again once it came. */
    @Test
    public void checkAskedBeforeTheRiskConfigCameIsScheduledOnceItCame() {
        AdSdkManager sdk = AdSdkManager.getInstance();
        AdConfig2 options = sdk.config;
        try {
            // The ad config's day reset is done (its key is hidden, blank here), so reloads keep it.
            MMKV.defaultMMKV().encode("", Long.MAX_VALUE);
            MMKV.defaultMMKV().encode("ad_sdk_ad_config", "{\"turn\":1}");
            sdk.initInternal(RuntimeEnvironment.getApplication(), new AdConfig2.AdConfigBuilder().build());
            sdk.fetchUpdatedConfig(true);
            DeviceIxraDex risk = new DeviceIxraDex();
            risk.scheduleCheck();
            ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);

            MMKV.defaultMMKV().encode("ad_sdk_ad_config", "{\"turn\":1,\"template\":{\"riskIndicator\":{}}}");
            sdk.fetchUpdatedConfig(true);
            risk.scheduleCheck();
            assertNotEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
            ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        } finally {
            MMKV.defaultMMKV().encode("", Long.MAX_VALUE);
            MMKV.defaultMMKV().encode("ad_sdk_ad_config", "{\"turn\":1}");
            sdk.fetchUpdatedConfig(true);
            MMKV.defaultMMKV().removeValueForKey("");
            sdk.config = options;
        }
    }
}
