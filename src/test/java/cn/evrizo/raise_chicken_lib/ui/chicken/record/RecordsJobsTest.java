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

    private static int total(Fragment index) {
        return Integer.parseInt(text(index, R.id.tv_total_alive).replace("只", ""));
    }

    @Test
    public void addShedIsSavedAndListed() throws Exception {
        Fragment index = openTab("PRODUCTION_RECORDS");
        RecyclerView list = index.getView().findViewById(R.id.rv_content);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        int before = total(index);
        index.getView().findViewById(R.id.tv_add_chickens).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(CreateChickenShackActivity.class.getName(), intent.getComponent().getClassName());
        Activity create = Robolectric.buildActivity(CreateChickenShackActivity.class, intent).setup().get();

        create.findViewById(R.id.tv_commit).performClick();
        assertEquals(create.getString(R.string.commit_info_tips), latestToast());

        String name = "棚" + (System.nanoTime() % 100000);
        ((EditText) create.findViewById(R.id.et_shack_name)).setText(name);
        ((EditText) create.findViewById(R.id.et_chick_count)).setText("7");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        create.findViewById(R.id.tv_commit).performClick();
        waitFor(create::isFinishing);
        // the index hears ADD_NEW_CHICKEN_SHACK and reloads its totals and cards from the database
        waitFor(() -> total(index) == before + 7);
        assertEquals(name, ChickenDatabaseHelper.getInstance().queryVisibleFactoryPage(1, 1).get(0).getName());
    }

    @Test
    public void todaysRecordIsSavedAndCounted() throws Exception {
        Fragment index = openTab("PRODUCTION_RECORDS");
        RecyclerView list = index.getView().findViewById(R.id.rv_content);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_record).performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(CreateChickenShackRecordActivity.class.getName(), intent.getComponent().getClassName());
        long factoryId = intent.getLongExtra("factoryId", -1);
        Activity record = Robolectric.buildActivity(CreateChickenShackRecordActivity.class, intent).setup().get();
        ((EditText) record.findViewById(R.id.et_alive_count)).setText("40");
        ((EditText) record.findViewById(R.id.et_loss)).setText("3.5");
        ((EditText) record.findViewById(R.id.et_egg)).setText("33");
        ((EditText) record.findViewById(R.id.et_died)).setText("1");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        record.findViewById(R.id.tv_commit).performClick();
        waitFor(record::isFinishing);

        long today = com.blankj.utilcode.util.TimeUtils.string2Millis(
                com.blankj.utilcode.util.TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd"), "yyyy/MM/dd");
        assertEquals(33L, (long) ChickenDatabaseHelper.getInstance().findBreedByFactoryAndDay(factoryId, today).getEggCount());
        // the index hears UPDATE_RECORD_ITEM and reloads today's totals
        long eggs = ChickenDatabaseHelper.getInstance().buildVerifyIndex().getTodayEggCount();
        assertTrue(eggs >= 33);
        waitFor(() -> text(index, R.id.tv_egg).equals(eggs + "只"));
    }

    @Test
    public void hidingShedDropsItFromTheIndex() throws Exception {
        Fragment index = openTab("PRODUCTION_RECORDS");
        RecyclerView list = index.getView().findViewById(R.id.rv_content);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        int before = total(index);
        index.getView().findViewById(R.id.tv_my_shack).performClick();
        ShadowLooper.idleMainLooper();
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment)
                index.getChildFragmentManager().findFragmentByTag("myShack");
        RecyclerView shacks = dialog.getView().findViewById(R.id.rv_content);
        waitFor(() -> shacks.findViewHolderForAdapterPosition(0) != null);
        ChickenFactoryRecord shown = null;
        for (int i = 0; shown == null; i++) {
            android.widget.CheckBox box = shacks.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.cb_hide_shack);
            if (!box.isChecked()) {
                box.performClick();
                shown = ((cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter.MyShackAdapter) shacks.getAdapter()).getRecords().get(i);
            }
        }
        long count = shown.getSurvivalCount();
        long id = shown.getId();
        dialog.getView().findViewById(R.id.tv_sure).performClick();
        waitFor(() -> !dialog.isAdded());
        assertEquals(1, (int) ChickenDatabaseHelper.getInstance().findFactoryById(id).getHide());
        waitFor(() -> total(index) == before - count);
    }

    @Test
    public void verifyPagesListTheAssetEntries() throws Exception {
        Fragment pages = openTab("VERIFY_LOCAL_HTML");
        RecyclerView list = pages.getView().findViewById(R.id.rv_content);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        org.json.JSONArray entries = new org.json.JSONArray(assets.AssetReader.readAsset(app, "chicken_verify/data.json"));
        assertEquals(entries.length(), list.getAdapter().getItemCount());
        assertEquals(entries.getJSONObject(0).getString("title"),
                ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getText().toString());
    }
}
