package app.permission.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.pub.main.R;

/** Notification prompt: "go" opens the notification settings, then the guide, which closes after 5 s. */
@RunWith(RobolectricTestRunner.class)
public class NotificationJobsTest {

    @Test
    public void promptOpensSettingsThenTheGuideThatClosesAfterFiveSeconds() {
        shadowOf(android.app.NotificationManager.class.cast(RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.NOTIFICATION_SERVICE))).setNotificationsEnabled(false);
        Activity prompt = Robolectric.buildActivity(NotificationPermissionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NotificationPermissionActivity.class)).setup().get();
        // Its two controls show: the button's word and the close icon.
        assertTrue(((TextView) prompt.findViewById(R.id.tv_go)).getText().toString().matches(".*\\p{IsHan}.*"));
        assertNotNull(((ImageView) prompt.findViewById(R.id.iv_close)).getDrawable());
        prompt.findViewById(R.id.tv_go).performClick();
        Intent settings = shadowOf(prompt).getNextStartedActivity();
        assertNotNull(settings);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertTrue(prompt.isFinishing());

        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
        Intent guideIntent = shadowOf(prompt).getNextStartedActivity();
        assertNotNull("guide after 800 ms", guideIntent);
        assertEquals(NotificationGuideActivity.class.getName(), guideIntent.getComponent().getClassName());

        ActivityController<NotificationGuideActivity> guide =
                Robolectric.buildActivity(NotificationGuideActivity.class, guideIntent).setup();
        assertNotNull(guide.get().findViewById(R.id.notification_large_icon));
        ShadowLooper.idleMainLooper(4900, TimeUnit.MILLISECONDS);
        assertTrue(!guide.get().isFinishing());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue("guide closes itself after 5 s", guide.get().isFinishing());
    }
}
