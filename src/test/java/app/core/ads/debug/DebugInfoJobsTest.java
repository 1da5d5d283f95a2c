package app.core.ads.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.chicken.luckystar.R;
import com.chicken.luckystar.StandInApplication;

/**
 * The debug info screen as the settings page opens it. The ad settings show only after the
 * developer password, which the code holds as an MD5 hash only; with another password the screen
 * keeps them hidden and keeps asking.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApplication.class)
public class DebugInfoJobsTest {

    @Test
    public void debugScreenKeepsTheAdSettingsBehindItsPassword() {
        Application app = RuntimeEnvironment.getApplication();
        DebugInfoActivity.start(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(DebugInfoActivity.class.getName(), intent.getComponent().getClassName());
        DebugInfoActivity screen = Robolectric.buildActivity(DebugInfoActivity.class, intent).setup().get();

        EditText password = screen.findViewById(R.id.edit_pwd);
        password.setText("123456");
        screen.findViewById(R.id.btn_positive).performClick();

        assertTrue(((TextView) screen.findViewById(R.id.tv_app_info)).getText().toString().isEmpty());
        assertEquals(View.VISIBLE, password.getVisibility());
    }
}
