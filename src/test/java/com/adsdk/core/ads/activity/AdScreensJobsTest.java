package com.adsdk.core.ads.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ad.AdBridge;
import app.core.sdk.ad.model.bean.AdPopupInfo;
import app.core.sdk.ad.model.bean.AdResponseData;
import app.core.sdk.ad.model.bean.AdSimpleInfo;
import app.sdk.ad.manager.AdManager;
import com.chicken.luckystar.R;
import com.chicken.luckystar.StandInApplication;
import com.velnelin.sdk.ad.ui.pack.PackRewardPopActivity;
import com.velnelin.sdk.ad.ui.pack.TakePackPopActivity;
import com.velnelin.sdk.feature.ui.activity.AdLaunchActivity;
import com.velnelin.sdk.feature.ui.activity.CoinDialogActivity;
import com.velnelin.sdk.feature.ui.activity.VideoDialogActivity;

/**
 * The ad screens, each started as the app starts it. The screens read their extras under hidden
 * keys (blank strings); the ad each one asks for has a hidden channel, so no adapter is made and
 * each screen takes its own no-ad path.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApplication.class)
public class AdScreensJobsTest {

    private static Activity started(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void adScreensOpenAndClose() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        // Pop-up feed ad, opened by the launcher the ad layer hands out: no ad for the code, it closes.
        ad.AdManager.getAppLauncher().openUrl(host, "pop_feed");
        Activity pop = started(host);
        assertTrue(pop instanceof PopAdActivity);
        assertTrue(pop.isFinishing());

        // Interaction ad through the result page: no ad loader, the page closes.
        AdManager.loadInteractionAdSimple(host, 1, "result_interaction", true);
        Activity launch = started(host);
        assertTrue(launch instanceof AdLaunchActivity);
        assertTrue(launch.isFinishing());

        // Full-page ad and announcement: started with no code/url they close.
        assertTrue(Robolectric.buildActivity(PageAdActivity.class).setup().get().isFinishing());
        assertTrue(Robolectric.buildActivity(AnnouncementActivity.class).setup().get().isFinishing());

        // Video tip dialog (started by the H5 page with its data): shows its texts, closes by itself after the countdown.
        AdSimpleInfo tip = new AdSimpleInfo();
        tip.text1 = "看视频领金币";
        tip.text2 = "视频即将开始";
        tip.adConfig = new AdSimpleInfo.AdConfig2();
        tip.adConfig.time = 2;
        VideoDialogActivity dialog = Robolectric.buildActivity(VideoDialogActivity.class,
                new Intent().putExtra("", tip)).create().start().resume().get();
        assertEquals("看视频领金币", ((TextView) dialog.findViewById(R.id.qfq_pull_dialog_title_tv)).getText().toString());
        assertTrue(!dialog.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(dialog.isFinishing());

        // Coin dialog: the reward and the account total, closing by itself after the countdown.
        AdResponseData coins = new AdResponseData();
        coins.textInfo = new AdResponseData.TextInfo();
        coins.textInfo.preDesc = "获得";
        coins.textInfo.number = 300;
        coins.textInfo.unit = "金币";
        coins.accountInfo = new AdResponseData.AccountInfo();
        coins.accountInfo.accountDesc = "1200";
        coins.adConfig = new AdResponseData.AdConfig2();
        coins.adConfig.time = 2;
        CoinDialogActivity coinDialog = Robolectric.buildActivity(CoinDialogActivity.class,
                new Intent().putExtra("", coins)).create().start().resume().get();
        assertEquals("获得300金币", ((TextView) coinDialog.findViewById(R.id.qfq_pull_dialog_coin_tv)).getText().toString());
        assertTrue(((TextView) coinDialog.findViewById(R.id.qfq_pull_dialog_total_coin_tv)).getText().toString().endsWith("1200"));
        assertTrue(!coinDialog.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(coinDialog.isFinishing());

        // Red-packet popups: texts shown; with no ad for their code no countdown starts and the
        // close button stays there.
        AdPopupInfo pack = new AdPopupInfo();
        pack.title = "8.8元";
        pack.text1 = "恭喜获得";
        pack.text2 = "红包";
        pack.text3 = "已存入";
        pack.adCode = "pack_feed";
        pack.topButtonInfo = new AdPopupInfo.TopButtonInfo();
        pack.topButtonInfo.text = "开";
        for (Class<? extends Activity> type : new Class[] {PackRewardPopActivity.class, TakePackPopActivity.class}) {
            Activity popup = Robolectric.buildActivity(type, new Intent().putExtra("", pack)).setup().get();
            assertEquals("开", ((TextView) popup.findViewById(R.id.packRewardOpenIv)).getText().toString());
            assertEquals("8.8元", ((TextView) popup.findViewById(R.id.packRewardTv)).getText().toString());
            assertEquals(View.VISIBLE, popup.findViewById(R.id.packRewardCloseIv).getVisibility());
        }

        // H5 reward pop window: the page's data names its url under a hidden key, so the caller
        // gets the error and no pop window opens.
        List<String> results = openAd(host, "{\"fromUrl\":\"http://h5.example/task\"}");
        assertEquals("[error]", results.toString());
        assertEquals(null, shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void popWindowAnswersDataThatIsNoJson() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> results = openAd(host, "fromUrl=http://h5.example/task");
        assertEquals("[error]", results.toString());
        assertEquals(null, shadowOf(host).getNextStartedActivity());
    }

    /** Opens the H5 reward pop window as a page asks; what the caller is told goes to the list. */
    private static List<String> openAd(Activity host, String data) {
        List<String> results = new ArrayList<>();
        ad.AdManager.getConfig().openAd(host, data, new AdBridge.AdResultCallback() {
            @Override
            public void onResult(String reportType, String reportData) {
                results.add("result");
            }

            @Override
            public void onError(String error) {
                results.add("error");
            }
        });
        return results;
    }
}
