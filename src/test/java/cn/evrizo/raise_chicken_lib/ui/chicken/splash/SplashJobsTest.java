package cn.evrizo.raise_chicken_lib.ui.chicken.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.chicken.luckystar.R;
import com.chicken.luckystar.StandInApplication;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The splash screen after the privacy terms were agreed. It signs in before it asks for the
 * splash ad; the sign-in path is a hidden string (blank), so the sign-in fails, no splash ad is
 * asked for, and after its automatic retries the splash shows its load error with a tap to retry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApplication.class)
public class SplashJobsTest {

    @Test
    public void splashShowsItsLoadErrorWhenSignInFails() throws InterruptedException {
        // What PrivacyActivity stores when the user agrees.
        QfqPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "HAS_SHOW_PRIVACY", true);
        CustomSplashActivity splash = Robolectric.buildActivity(CustomSplashActivity.class).setup().get();
        TextView status = splash.findViewById(R.id.tv_status);
        long end = System.currentTimeMillis() + 30000;
        while (status.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(10);
        }
        assertEquals(splash.getLoadErrorTips(), status.getText().toString());
        assertFalse(splash.isFinishing());
    }
}
