package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chickens.RaiseChickenApplication;
import cn.evrizo.raise_chickens.ui.setting.UserSettingActivity;

import com.client.app.manager.LoginManager;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import vch.qfq.raise_chicken_lib.R;

@RunWith(RobolectricTestRunner.class)
public class TeenagersJobsTest {

    private static void typeAndNext(Activity activity, String code) {
        EditText input = activity.findViewById(R.id.code_edit_text);
        input.setText(code);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(R.id.tv_next).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** blankj's ToastUtils shows its text in its own toast view. */
    static String latestToast() {
        ShadowLooper.idleMainLooper();
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        android.widget.TextView text = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** The entry dialog's intent (type 1), then the confirm step; a mismatch is refused. */
    @Test
    public void setPasswordTwiceOpensTeenagerMode() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", "");
        Activity first = Robolectric.buildActivity(TeenagersSetPassWordActivity.class,
                new Intent(app, TeenagersSetPassWordActivity.class).putExtra("type", 1)).setup().get();
        typeAndNext(first, "1234");
        Intent confirmIntent = shadowOf(first).getNextStartedActivity();
        assertEquals(2, confirmIntent.getIntExtra("type", 0));
        Activity confirm = Robolectric.buildActivity(TeenagersSetPassWordActivity.class, confirmIntent).setup().get();

        typeAndNext(confirm, "4321");
        assertEquals("与第一次输入的密码不一致", latestToast());
        assertEquals("", MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD", ""));

        typeAndNext(confirm, "1234");
        assertEquals("1234", MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD"));
        // OPEN_TEENAGERS_MODE closes both steps
        assertTrue(first.isFinishing());
        assertTrue(confirm.isFinishing());
    }

    /** Settings row (route with status 1): a wrong password is refused, the right one turns the mode off. */
    @Test
    public void settingsRowTurnsModeOffWithRightPassword() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        vch.qqf.common.utils.QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        ((RaiseChickenApplication) app).onPrivacyResult(true);
        LoginManager.getInstance().initSdk(app);
        MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", "2580");
        // ARouter keeps the Application of its first init for the whole JVM (a device has one per process).
        java.lang.reflect.Field routerContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        routerContext.setAccessible(true);
        routerContext.set(null, app);

        Activity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        RecyclerView list = settings.findViewById(com.chicken.luckystar.R.id.recyclerView);
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1);
        assertNotNull(row);
        row.itemView.performClick();
        ShadowLooper.idleMainLooper();
        Intent statusIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(TeenagersOpenStatusActivity.class.getName(), statusIntent.getComponent().getClassName());
        assertEquals(1, statusIntent.getIntExtra("status", 0));

        Activity status = Robolectric.buildActivity(TeenagersOpenStatusActivity.class, statusIntent).setup().get();
        typeAndNext(status, "0000");
        assertEquals("密码错误", latestToast());
        assertEquals("2580", MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD"));
        typeAndNext(status, "2580");
        assertEquals("", MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD"));
        assertTrue(status.isFinishing());
    }
}
