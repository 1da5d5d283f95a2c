package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.splashad.api.ATSplashExListener;
import com.app.sdk.core.update.bean.UpdateInfoBean;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.google.gson.Gson;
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
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import ad.BannerAd;
import ad.InterstitialAd2;
import ad.adapter.BaiduNativeAdAdapter;
import ad.sdk.AdSdkManager;
import ads.splash.AccountManager;
import ads.splash.AdCallbacks;
import ads.splash.ExpressBannerAdapter;
import ads.splash.SplashAdapter;
import app.device2.FloatLogoController;
import app.sdk.ad.core.model.AdInfo;
import app.sdk.ad.core.model.AdInfo2;
import app.sdk.ad.core.model.AdRequest;
import app.sdk.ad.core.model.UserInfoResp;
import com.chicken.luckystar.StandInApplication;

/**
 * The ad layer under the screens: a network's native ad counting its show, the analytics events
 * kept until the device is known, an ad printed for the log, the tip shown over video ads, the
 * splash and feed adapters, and the user and update replies the ad SDK reads.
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

    @Test
    public void topOnSplashPreloadWithoutContainerHearsOnlyTheTimeoutOfALateAd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SplashAdapter splash = topOnSplash(activity);
        List<String> heard = new ArrayList<>();
        splash.onLoaded(new AdCallbacks.AdEventListener() {
            @Override
            public void onSuccess() {
                heard.add("loaded");
            }

            @Override
            public void onError(int code, String message) {
                heard.add("error");
            }
        });
        // The network gives up at its timeout, then the ad arrives late.
        ATSplashExListener sdk = ReflectionHelpers.getField(splash.splashAd, "listener");
        sdk.onAdLoadTimeout();
        sdk.onAdLoaded(true);
        assertEquals("[error]", heard.toString());
    }

    @Test
    public void topOnSplashErrorNamesItsBackupSource() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout hidden = new FrameLayout(activity);
        hidden.setVisibility(View.GONE);
        List<String> sources = new ArrayList<>();
        topOnSplash(activity).loadInto(hidden, new BannerAd.BannerListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onTimeout() {
            }

            @Override
            public void onAdError(int code, String message, String source) {
                sources.add(source);
            }

            @Override
            public void onAdInfo(String first, String second) {
            }

            @Override
            public void onAdLoaded() {
            }
        }, true);
        assertEquals("[backup]", sources.toString());
    }

    @Test
    public void loggedInUserWithoutExtIsRead() {
        UserInfoResp user = AdSdkManager.getInstance().getUserInfo();
        boolean ready = AdSdkManager.getInstance().isReady().getAndSet(true);
        AdSdkManager.getInstance().setUserInfo(new Gson().fromJson("{\"status\":0,\"model\":{\"id\":\"u1\",\"time\":\"t\"}}", UserInfoResp.class));
        try {
            assertEquals("u1", new AccountManager().getUserInfo().getId());
        } finally {
            AdSdkManager.getInstance().setUserInfo(user);
            AdSdkManager.getInstance().isReady().set(ready);
        }
    }

    @Test
    public void updateReplyWithoutExtMeansNoUpdate() throws Exception {
        UpdateInfoBean reply = new UpdateInfoBean();
        reply.jsonObjToJavaBean(new JSONObject("{}"));
        assertNull(reply.getModel());
    }

    @Test
    public void gromoreFeedAdShowsItsContent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GMNativeAd ad = (GMNativeAd) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{GMNativeAd.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getTitle")) {
                        return "今日好物";
                    }
                    Class<?> type = method.getReturnType();
                    return type == int.class ? (Object) 0 : type == boolean.class ? (Object) false : null;
                });
        FrameLayout container = new FrameLayout(activity);
        ReflectionHelpers.callInstanceMethod(new ExpressBannerAdapter(new AdRequest.Builder().build(), new AdInfo2("feed1", "gromore", 0), activity),
                "showAd", ClassParameter.from(GMNativeAd.class, ad), ClassParameter.from(ViewGroup.class, container),
                ClassParameter.from(InterstitialAd2.InterstitialAdListener.class, null));
        assertNotNull("the title is shown", findText(container, "今日好物"));
    }

    private static SplashAdapter topOnSplash(Activity activity) {
        return new SplashAdapter(new AdRequest.Builder().adCode("splash2").build(), new AdInfo2("splash1", "topon", 0), "backup", activity);
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
