package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import app.quarovan.QuaroVanManager;
import app.setting.HomeSettingStore;
import com.chicken.luckystar.StandInApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import org.json.JSONObject;

import plib.core.day.withdraw.ali.bean.DayWithdrawItemModel;
import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;
import sdk.api.NetworkModule;
import sdk.api.ServiceManager;
import vch.qfq.raise_chicken_lib.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApplication.class)
public class NewcomerGiftJobsTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * The gift page (as checkNewcomer opens it): "double" leads to the payout page, which runs its
     * video step and closes after reloading np-setting.
     */
    @Test
    public void newcomerGiftLeadsToPayout() throws Exception {
        Intent start = new Intent().putExtra("chick_np_money", 0.3);
        NewComerActivity gift = Robolectric.buildActivity(NewComerActivity.class, start).setup().get();
        // The page keeps its default portrait orientation.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, gift.getRequestedOrientation());
        // The close icon waits about 3 s of the 8 s countdown.
        ImageView close = gift.findViewById(R.id.iv_close);
        assertNotNull(close.getDrawable());
        assertEquals(View.INVISIBLE, close.getVisibility());
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertEquals(View.INVISIBLE, close.getVisibility());
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, close.getVisibility());
        gift.findViewById(R.id.ll_double).performClick();
        Intent next = shadowOf(gift).getNextStartedActivity();
        assertEquals(RemitActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0.60", next.getStringExtra("money"));
        assertTrue(gift.isFinishing());
        HomeSettingStore.setHomeSettingModel(null);
        RemitActivity remit = Robolectric.buildActivity(RemitActivity.class, next).setup().get();
        await(remit::isFinishing);
        assertTrue(remit.isFinishing());

        // No ad network answers here: the video step fails and the page closes after np-setting.
        assertNotNull(HomeSettingStore.getHomeSettingModel());
    }

    /**
     * The 7-day withdraw list (loaded for the newcomer popup) with a current day of 0 is reported
     * as no valid list instead of throwing from the list lookup.
     */
    @Test
    public void dayWithdrawListWithDayZeroReportsNoValidList() {
        DayWithdrawListModel model = new DayWithdrawListModel();
        model.list = Collections.singletonList(new DayWithdrawItemModel());
        NetworkModule network = ServiceManager.getInstance().getService(NetworkModule.class);
        ServiceManager.getInstance().registerService(NetworkModule.class, new NetworkModule() {
            @Override
            public String getName() {
                return "answers the list";
            }

            @Override
            public String getVersion() {
                return "";
            }

            @Override
            @SuppressWarnings("unchecked")
            public <T> void fetchData(String url, String src, JSONObject data, RequestCallback<T> listener) {
                listener.onSuccess((T) model);
            }

            @Override
            public <T> void postData(String url, String src, JSONObject data, RequestCallback<T> listener) {
                fetchData(url, src, data, listener);
            }
        });
        try {
            List<String> results = new ArrayList<>();
            QuaroVanManager.getInstance().loadWithdrawList(true, (ok, code, msg) -> results.add(ok + " " + code + " " + msg));
            assertEquals("[false -4 没有获取到有效的列表]", results.toString());
        } finally {
            ServiceManager.getInstance().registerService(NetworkModule.class, network);
        }
    }
}
