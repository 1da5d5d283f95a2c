package app.floatwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.chicken.luckystar.StandInApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import android.widget.CheckBox;

import com.chicken.luckystar.R;

import java.util.concurrent.TimeUnit;

import ad.sdk.AdSdkManager;
import app.core.ads.widget.floating.FloatWindowView;
import app.sdk.core.privacy.PrivacyActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;
import cn.evrizo.raise_chickens.RaiseChickenMainActivity;
import com.client.app.manager.LoginManager;

/** The floating feedback button: registered by the Application's deferred init, shown once the SDK is up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApplication.class)
public class FloatWindowJobsTest {

    private static FloatWindowView findFloat(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof FloatWindowView) {
                return (FloatWindowView) group.getChildAt(i);
            }
        }
        return null;
    }

    /** The SDK state is shared by the JVM's tests: leave it as a fresh start finds it. */
    @After
    public void resetSdk() {
        AdSdkManager.getInstance().isReady().set(false);
    }

    @Test
    public void floatingButtonShowsOnTheResumedScreenAndOpensFeedback() {
        // The real start: main screen, splash, privacy consent (the deferred init registers the
        // float window), then the SDK init; the login itself fails on its hidden address.
        Activity main = Robolectric.buildActivity(RaiseChickenMainActivity.class).setup().get();
        Intent toSplash = shadowOf(main).getNextStartedActivity();
        Activity splash = Robolectric.buildActivity(CustomSplashActivity.class, toSplash).setup().get();
        Intent toPrivacy = shadowOf(splash).getNextStartedActivity();
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, toPrivacy).setup().get();
        ((CheckBox) privacy.findViewById(R.id.cb_privacy)).setChecked(true);
        privacy.findViewById(R.id.tv_positive).performClick();
        shadowOf(splash).receiveResult(toPrivacy, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // Stands for the successful login the hidden address prevents.
        LoginManager.getInstance().notifyInitResult(true, null);
        ShadowLooper.idleMainLooper();

        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        FloatWindowView floatView = findFloat(content);
        assertNotNull("float button on the resumed screen", floatView);
        assertEquals(View.VISIBLE, floatView.getVisibility());

        floatView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        floatView.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, 10, 0));
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull("the click opens the feedback page", next);
        assertTrue(String.valueOf(next), String.valueOf(next.getExtras()).contains("feedbacklist")
                || String.valueOf(next.getDataString()).contains("feedbacklist"));
    }
}
