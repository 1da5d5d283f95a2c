package cn.evrizo.raise_chicken_lib.ui.chicken.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.chicken.db.ChickenDatabaseHelper;
import app.module.ModuleManager;
import app.sdk.ad.core.model.RemoteConfig;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackRecordActivity;
import cn.evrizo.raise_chickens.RaiseChickenApplication;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

@RunWith(RobolectricTestRunner.class)
public class RecordsJobsTest {

    private Application app;
    private FragmentActivity host;

    /** The user accepts the privacy terms: the Application finishes its init and opens the database. */
    @Before
    public void consent() {
        app = RuntimeEnvironment.getApplication();
        // Android creates the manifest's providers before the app runs; Robolectric leaves that to the test.
        Robolectric.buildContentProvider(com.blankj.utilcode.util.UtilsFileProvider.class)
                .create(app.getPackageManager().resolveContentProvider("com.chicken.luckystar.utilcode.fileprovider", 0));
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        ((RaiseChickenApplication) app).onPrivacyResult(true);
        assertNotNull(ChickenDatabaseHelper.getInstance().getSession());
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200 && !condition.call(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue(condition.call());
    }

    /** The bottom-bar module of that name, selected on a host holding the main screen's fragment container. */
    private Fragment openTab(String name) {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        container.setId(host.getResources().getIdentifier("fragment_container", "id", host.getPackageName()));
        host.setContentView(container);
        String json = "{\"defaultIndex\":0,\"list\":[{\"name\":\"" + name + "\",\"title\":\"t\"}]}";
        ModuleManager.getInstance().setNavigationList(QfqStringUtil.fromJson(json, RemoteConfig.BottomNavigationList.class));
        ModuleManager.getInstance().initModules(host);
        IQfqModule module = ModuleManager.getInstance().getModules().get(0);
        module.onModuleSelected(host, true, true);
        ShadowLooper.idleMainLooper();
        return module.getFragment();
    }

    private static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    private static int visibleShacks() {
        List<ChickenFactoryRecord> all = ChickenDatabaseHelper.getInstance().listAllFactories();
        int n = 0;
        for (ChickenFactoryRecord r : all) {
            n += r.getHide() == 0 ? 1 : 0;
        }
        return n;
    }

    private static String latestToast() {
        ShadowLooper.idleMainLooper();
        android.widget.Toast toast = ShadowToast.getLatestToast();
        TextView t = toast == null || toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return t != null ? t.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void recordsIndexShowsTotalsAndShedsFromDatabase() throws Exception {
        Fragment index = openTab("PRODUCTION_RECORDS");
        RecyclerView list = index.getView().findViewById(R.id.rv_content);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(ChickenDatabaseHelper.getInstance().getTotalSurvivalCount() + "只", text(index, R.id.tv_total_alive));
        assertEquals(Math.min(10, visibleShacks()), list.getAdapter().getItemCount());
    }
}
