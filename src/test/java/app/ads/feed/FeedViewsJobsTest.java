package app.ads.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import callback.AdResponseCallbacks;
import com.chicken.luckystar.R;
import com.chicken.luckystar.StandInApplication;

/**
 * Feed, native feed and banner views placed in a screen: their ad's channel is a hidden string, so no
 * adapter is made; the views report the error and the native view hides itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApplication.class)
public class FeedViewsJobsTest {

    @Test
    public void feedViewsReportNoFillAndHide() {
        Activity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        List<String> results = new ArrayList<>();

        AttributeSet feedAttrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.pub_ignore_app_open, "true").build();
        FeedAdView feed = new FeedAdView(activity, feedAttrs);
        content.addView(feed);
        feed.setListener(new AdResponseCallbacks.FeedAdListener() {
            @Override
            public void onAdShow() {
                results.add("feed shown");
            }

            @Override
            public void onError(int code, String message) {
                results.add("feed " + code);
            }
        });
        feed.setAdCode("home_feed");

        AttributeSet nativeAttrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.pub_native_ad_layout_id, "@layout/layout_feed_loading_view")
                .addAttribute(R.attr.pub_native_ad_hide_ad_on_error, "true")
                .addAttribute(R.attr.pub_native_ad_ignore_app_open, "true")
                .addAttribute(R.attr.pub_native_ad_auto_load, "false").build();
        NativeFeedAdView nativeFeed = new NativeFeedAdView(activity, nativeAttrs);
        content.addView(nativeFeed);
        nativeFeed.setListener(new AdResponseCallbacks.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
                results.add("native " + code);
            }
        });
        nativeFeed.loadAd(0, 0);

        addBanner(content, results);

        long end = System.currentTimeMillis() + 10000;
        while (results.size() < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, results.size());
        assertEquals("feed 404", results.get(0));
        assertEquals("banner 404", results.get(2));
        assertEquals(View.GONE, nativeFeed.getVisibility());
    }

    @Test
    public void bannerScrolledOutAndBackFollowsPauseAndResume() {
        ActivityController<ComponentActivity> c = Robolectric.buildActivity(ComponentActivity.class).setup();
        ComponentActivity activity = c.get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        List<String> results = new ArrayList<>();
        BannerAdView banner = addBanner(content, results);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
        // Scrolled out of view and back, as in a feed list, then the app goes to the background.
        content.removeView(banner);
        content.addView(banner);
        shadowOf(Looper.getMainLooper()).idle();
        c.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        assertEquals("no refresh while paused", 1, results.size());
        // Back in front: the banner reloads.
        c.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("reload on resume", 2, results.size());
    }

    @Test
    public void nativeFeedViewsBuiltInCodeShowTheAdLayout() {
        Activity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        String mainImage = activity.getString(R.string.qfq_tag_gm_native_mainImage);
        assertNotNull(new NativeFeedAdView(activity).findViewWithTag(mainImage));
        assertNotNull(new app.core.ads.widget.NativeFeedAdView(activity).findViewWithTag(mainImage));
    }

    /** A banner placed in the screen as a layout would, loading "home_banner"; its errors go to results. */
    private static BannerAdView addBanner(ViewGroup content, List<String> results) {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.pub_banner_ad_ignore_app_open, "true").build();
        BannerAdView banner = new BannerAdView(content.getContext(), attrs);
        content.addView(banner);
        banner.setListener(new AdResponseCallbacks.BannerCallback() {
            @Override
            public void onError(int code, String message) {
                results.add("banner " + code);
            }
        });
        banner.setAdCode("home_banner");
        return banner;
    }
}
