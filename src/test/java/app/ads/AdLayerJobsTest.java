package app.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.NativeResponse;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ad.adapter.BaiduNativeAdAdapter;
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
}
