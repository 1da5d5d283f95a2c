package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ad.adapter.BaiduNativeAdAdapter;
import app.device2.FloatLogoController;
import app.sdk.ad.core.model.AdInfo;
import com.chicken.luckystar.StandInApplication;

/**
 * The ad layer under the screens: a network's native ad counting its show, the analytics events
 * kept until the device is known, an ad printed for the log and the tip shown over video ads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApplication.class)
public class AdLayerJobsTest {

    @Test
    public void baiduNativeAdCountsItsShowOnExposure() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<NativeResponse.AdInteractionListener> sdk = new ArrayList<>();
        NativeResponse response = (NativeResponse) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{NativeResponse.class}, (proxy, method, args) -> {
                    if (method.getName().equals("registerViewForInteraction")) {
                        sdk.add((NativeResponse.AdInteractionListener) args[3]);
                    }
                    Class<?> type = method.getReturnType();
                    return type == int.class ? (Object) 0 : type == long.class ? (Object) 0L : null;
                });
        List<String> shows = new ArrayList<>();
        BaiduNativeAdAdapter ad = new BaiduNativeAdAdapter(response) {
            @Override
            public void callNativeAdShow() {
                shows.add("show");
            }
        };
        ad.registerViewForInteraction(new FrameLayout(activity), new ArrayList<>(), new ArrayList<>(), null);
        sdk.get(0).onADExposureFailed(1);
        assertEquals("no show without exposure", 0, shows.size());
        sdk.get(0).onADExposed();
        assertEquals(1, shows.size());
    }

    @Test
    public void eventQueuedWhilePendingEventsAreSentIsSentOnce() throws Exception {
        AnalyticsReporter.flush();
        List<String> sent = Collections.synchronizedList(new ArrayList<>());
        Thread[] reporter = new Thread[1];
        SensorsDataAPI.sharedInstance().addEventListener(new SAEventListener() {
            @Override
            public void trackEvent(JSONObject eventJson) {
                String name = eventJson.optString("event");
                if (!name.startsWith("job_")) {
                    return;
                }
                sent.add(name);
                if (reporter[0] == null) {
                    // Another thread reports an event while the pending ones are being sent.
                    reporter[0] = new Thread(() -> AnalyticsReporter.queueEvent("job_c", new JSONObject()));
                    reporter[0].start();
                    try {
                        reporter[0].join(300);
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                }
            }

            @Override
            public void login() {
            }

            @Override
            public void logout() {
            }

            @Override
            public void identify() {
            }

            @Override
            public void resetAnonymousId() {
            }
        });
        AnalyticsReporter.queueEvent("job_a", new JSONObject());
        AnalyticsReporter.queueEvent("job_b", new JSONObject());
        AnalyticsReporter.flush();
        reporter[0].join();
        AnalyticsReporter.flush();
        assertEquals("[job_a, job_b, job_c]", sent.toString());
    }

    @Test
    public void adWithoutAppPrints() {
        AdInfo info = new AdInfo();
        info.title = "banner";
        assertNotNull(info.toString());
    }

    @Test
    public void videoTipStopsFollowingScreensOnceDismissed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Activity> created = new ArrayList<>();
        FloatLogoController tip = new FloatLogoController() {
            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
                created.add(a);
            }
        };
        tip.attachTo(activity);
        tip.dismiss();
        Robolectric.buildActivity(Activity.class).setup();
        assertEquals(0, created.size());
    }
}
