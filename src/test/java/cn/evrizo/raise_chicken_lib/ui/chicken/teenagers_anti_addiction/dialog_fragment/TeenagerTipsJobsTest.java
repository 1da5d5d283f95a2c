package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;
import cn.evrizo.raise_chickens.RaiseChickenApplication;
import cn.evrizo.raise_chickens.RaiseChickenMainActivity;

import com.client.app.manager.LoginManager;
import com.tencent.mmkv.MMKV;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqPreferencesUtil;

@RunWith(RobolectricTestRunner.class)
public class TeenagerTipsJobsTest {

    /** With no ID card number stored, the splash's load step shows the health advice and the anti-addiction dialog, each in words. */
    @Test
    public void splashWithoutIdCardAsksForIt() {
        MMKV.defaultMMKV().encode("ID_CARD_NUMBER", "");
        CustomSplashActivity splash = Robolectric.buildActivity(CustomSplashActivity.class).setup().get();
        assertEquals(View.GONE, splash.findViewById(R.id.ll_health_advice).getVisibility());
        // what the splash runs once its login succeeds (the login address is hidden here)
        splash.retryLoad();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.ll_health_advice).getVisibility());
        View dialog = splash.getSupportFragmentManager().findFragmentByTag("anti-addiction").getView();
        assertTrue(((EditText) dialog.findViewById(R.id.et_name)).getHint().toString().matches(".*\\p{IsHan}.*"));
        assertTrue(((EditText) dialog.findViewById(R.id.et_id_card)).getHint().toString().matches(".*\\p{IsHan}.*"));
        assertTrue(((TextView) dialog.findViewById(R.id.tv_confirm)).getText().toString().matches(".*\\p{IsHan}.*"));
        assertNotNull(((ImageView) dialog.findViewById(R.id.iv_close)).getDrawable());
    }

    /** The main screen shows the anti-addiction tips to a minor after 3 hours of use today, and the teenager-mode tips after 40 minutes in that mode. */
    @Test
    public void mainScreenShowsTipsAfterUseTime() {
        // Frames run only as the clock moves: the chicken tab's floating packet never stops.
        ShadowChoreographer.setPaused(true);
        Application ap = RuntimeEnvironment.getApplication();
        QfqPreferencesUtil.putBoolean(ap, "HAS_SHOW_PRIVACY", true);
        ((RaiseChickenApplication) ap).onPrivacyResult(true);
        // the ad SDK's cached config (the ad network stand-ins fetch none)
        MMKV.defaultMMKV().encode("ad_sdk_ad_config", "{\"turn\":1}");
        LoginManager.getInstance().initSdk(ap);
        MMKV.defaultMMKV().encode("ID_CARD_NUMBER", "110101201501010011");
        MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", "");

        ActivityController<RaiseChickenMainActivity> controller = Robolectric.buildActivity(RaiseChickenMainActivity.class).setup();
        RaiseChickenMainActivity main = controller.get();
        Intent splash = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(splash, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("antiAddictionTips"));

        ShadowSystemClock.advanceBy(Duration.ofMinutes(181));
        controller.pause().stop().restart().resume();
        ShadowLooper.idleMainLooper();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("antiAddictionTips"));

        MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", "1234");
        ShadowSystemClock.advanceBy(Duration.ofMinutes(41));
        controller.pause().stop().restart().resume();
        ShadowLooper.idleMainLooper();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("teenagerModeTips"));
    }
}
