package com.cynovia.app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.chicken.luckystar.StandInApplication;

import app.sdk.core.privacy.PrivacyActivity;
import app.util3.WebPageLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The privacy page with its withdraw-consent button, opened by WebPageLauncher. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApplication.class)
public class DeletePolicyJobsTest {

    @Test
    public void withdrawButtonAsksPrivacyScreenForResult() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WebPageLauncher.openPrivacyProtocol(host);
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(DeletePolicyActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("ext_webView_from_url").contains("page/help/privacy_protocol"));

        // The base page reads its url and config under hidden (blank) keys, not the launcher's
        // named ones: without this extra it finishes at once.
        opened.putExtra("", "{}");
        DeletePolicyActivity page = Robolectric.buildActivity(DeletePolicyActivity.class, opened).setup().get();
        LinearLayout column = (LinearLayout) page.getSwipeRefreshLayout().getParent();
        View button = column.getChildAt(column.getChildCount() - 1);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(PrivacyActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(PrivacyActivity.REQUEST_CODE_PRIVACY, asked.requestCode);
        assertTrue(asked.intent.getBooleanExtra("SHOW_DISAGREE", false));

        // Consent kept (RESULT_OK): the page stays. (RESULT_CANCELED ends the process with System.exit.)
        shadowOf(page).receiveResult(asked.intent, Activity.RESULT_OK, null);
        assertFalse(page.isFinishing());
    }
}
