package app.client.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chicken.luckystar.R;
import com.chicken.luckystar.StandInApplication;
import com.tencent.mmkv.MMKV;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import app.alipay.AlipayAuthManager;
import app.core.ads.debug.DebugInfoActivity;
import cn.evrizo.raise_chickens.RaiseChickenMainActivity;
import dud7.fchrrbcowo9.jxgexqnbr7.settings.PermissionActivity;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;
import vch.qqf.common.utils.QfqPreferencesUtil;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApplication.class)
public class UserCenterJobsTest {

    private RaiseChickenMainActivity home;

    /** The page the tap opened: the web page's address or the screen's class. */
    private String opened(View control) {
        shadowOf(home).clearNextStartedActivities();
        control.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        return intent.hasExtra("ext_webView_from_url") ? intent.getStringExtra("ext_webView_from_url") : intent.getComponent().getClassName();
    }

    /** The mine tab shows the server's coins, cash and today's coins; withdraw, the menu and task rows and the debug taps open their pages. */
    @Test
    public void mineTabShowsTheAccountAndEachControlOpensWhatItNames() throws Exception {
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        // the ad SDK's cached config (its hidden request has no writer): rewards on
        MMKV.defaultMMKV().encode("ad_sdk_ad_config", "{\"turn\":1}");
        home = Robolectric.buildActivity(RaiseChickenMainActivity.class).setup().get();
        home.applyTabConfig("tab1");
        StandInApplication.handOverFromSplash(home);
        for (int i = 0; i < 40 && home.tabLayout.getIndexByName("QFQ_MINE") < 0; i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
        home.tabLayout.switchTab(home.tabLayout.getIndexByName("QFQ_MINE"), true);
        View tab = home.tabLayout.getModule(home.tabLayout.getIndexByName("QFQ_MINE")).getFragment().getView();
        TextView coins = tab.findViewById(R.id.totalBeanTv);
        ViewGroup tasks = tab.findViewById(R.id.taskPnl);
        for (int i = 0; i < 40 && (coins.length() == 0 || tasks.getChildCount() == 0); i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
        JSONObject ext;
        try (InputStream in = new URL("http://localhost:" + StandInApplication.server().getPort() + "/blank").openStream()) {
            ext = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("ext");
        }
        assertEquals(View.VISIBLE, tab.findViewById(R.id.moneyInfoPnl).getVisibility());
        assertEquals(String.valueOf(ext.getInt("coin")), coins.getText().toString());
        assertEquals("约" + ext.getDouble("cash") + "元", ((TextView) tab.findViewById(R.id.moneyTv)).getText().toString());
        assertEquals("今日获得" + ext.getLong("today") + "金币", ((TextView) tab.findViewById(R.id.dailyBeanTv)).getText().toString());
        assertTrue(opened(tab.findViewById(R.id.withdrawBtn)).contains("page/account/cashout?"));

        // the task row from v1/OtherTabs opens its page
        assertEquals(1, tasks.getChildCount());
        assertEquals("每日任务", ((TextView) tasks.getChildAt(0).findViewById(R.id.titleTv)).getText().toString());
        assertTrue(opened(tasks.getChildAt(0)).endsWith("page/task/daily"));

        RecyclerView menu = tab.findViewById(R.id.recyclerView);
        menu.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 720, 4000);
        String[][] rows = {{"联系客服", "page/help/feedbacklist"}, {"个人资料", "page/member/bind"}, {"提现明细", "page/account/cashoutlist"},
                {"隐私权限管理", PermissionActivity.class.getName()}, {"隐私政策", "page/help/privacy_protocol"}, {"用户协议", "page/help/protocol"}};
        assertEquals(rows.length + 1, menu.getChildCount());
        for (int i = 0; i < rows.length; i++) {
            View row = menu.getChildAt(i);
            assertEquals(rows[i][0], ((TextView) row.findViewById(R.id.titleTv)).getText().toString());
            assertTrue(rows[i][0], opened(row).contains(rows[i][1]));
        }
        // the permission screen lists the main screen's permissions
        shadowOf(home).clearNextStartedActivities();
        menu.getChildAt(3).performClick();
        PermissionActivity permissions = Robolectric.buildActivity(PermissionActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertNotNull(((ImageView) permissions.findViewById(R.id.iv_back)).getDrawable());
        RecyclerView permissionList = permissions.findViewById(R.id.rv_list);
        permissionList.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        permissionList.layout(0, 0, 720, 2000);
        assertTrue(permissionList.getChildCount() > 0);
        assertEquals(permissionList.getAdapter().getItemCount(), permissionList.getChildCount());
        // the version row: seven quick taps open the debug page; fifteen on the coin icon the debug screen
        View version = menu.getChildAt(rows.length);
        assertTrue(((TextView) version.findViewById(R.id.moreTv)).getText().toString().startsWith("V"));
        for (int i = 0; i < 6; i++) {
            version.performClick();
        }
        assertTrue(opened(version).contains("page/help/debug"));
        for (int i = 0; i < 14; i++) {
            tab.findViewById(R.id.coin_iv).performClick();
        }
        assertEquals(DebugInfoActivity.class.getName(), opened(tab.findViewById(R.id.coin_iv)));
    }

    /**
     * Alipay binding with a server signature, started a second time from another screen through
     * another manager: each start answers its own caller (the Alipay stand-in answers "cancelled").
     */
    @Test
    public void signedAlipayAuthAnswersEachStart() throws Exception {
        Handler main = new Handler(Looper.getMainLooper());
        QfqSdkInfo info = new QfqSdkInfo();
        info.setQfqNetworkLoader(new QfqNetworkLoader() {
            @Override
            public void getQfqDataWithPath(String url, String key, JSONObject json, QfqNetworkCallback callback) {
                main.post(() -> callback.onResponse(answer("{\"status\":0,\"model\":{\"aliPayId\":\"2021\",\"pid\":\"2088\"}}")));
            }

            @Override
            public void postQfqDataWithPath(String path, String json, JSONObject extra, QfqNetworkCallback callback) {
                main.post(() -> callback.onResponse(answer("{\"status\":0,\"model\":{\"sign\":\"s\"}}")));
            }
        });
        List<String> results = new ArrayList<>();
        for (String start : new String[]{"first", "second"}) {
            AlipayAuthManager manager = new AlipayAuthManager();
            manager.setSdkInfo(info);
            Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
            int answered = results.size() + 1;
            manager.signAndAuthorize(screen, "1", 0, (success, message) -> results.add(start + " " + success + " " + message));
            for (int i = 0; i < 100 && results.size() < answered; i++) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
        }
        assertEquals("[first false 用户中途取消, second false 用户中途取消]", results.toString());
    }

    private static JSONObject answer(String json) {
        try {
            return new JSONObject(json);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
