package app.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.chicken.luckystar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import androidx.appcompat.app.AppCompatActivity;

import adhost.ViewFactoryHost;
import app.core.ads.widget.CircleLineLayout;
import com.example.app.ui.widget.LoadingItemFactory;
import com.example.app.ui.widget.LockableScrollView;
import com.example.app.ui.widget.SlidingLayout;

/**
 * Every app layout that names a custom view inflates, measures and draws with its attributes; the
 * app's touch widgets take touches as a finger gives them.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutWidgetsJobsTest {

    private static final Pattern CUSTOM_TAG = Pattern.compile("<[a-z][a-zA-Z0-9_]*\\.[a-zA-Z0-9_.]+");

    @Test
    public void everyLayoutNamingACustomViewInflatesAndDraws() throws Exception {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        List<String> failures = new ArrayList<>();
        int checked = 0;
        File[] files = new File("src/main/res/layout").listFiles();
        java.util.Arrays.sort(files);
        for (File file : files) {
            String xml = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            if (!CUSTOM_TAG.matcher(xml).find()) {
                continue;
            }
            String name = file.getName().replace(".xml", "");
            try {
                int id = R.layout.class.getField(name).getInt(null);
                View view = LayoutInflater.from(activity).inflate(id, parent, false);
                view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                view.draw(new Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)));
                checked++;
            } catch (Throwable e) {
                Throwable root = e;
                while (root.getCause() != null) {
                    root = root.getCause();
                }
                failures.add(name + ": " + root);
            }
        }
        assertTrue("no layout checked", checked > 0);
        // The feed view took its template from its custom attribute.
        View newcomer = LayoutInflater.from(activity).inflate(R.layout.activity_new_comer, parent, false);
        assertTrue(((ViewGroup) newcomer.findViewById(R.id.native_feed_ad)).getChildCount() > 0);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    /** An unlocked scroll view lets a tap through to its child. */
    @Test
    public void unlockedScrollViewPassesATapToItsChild() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LockableScrollView scroll = new LockableScrollView(activity);
        View child = new View(activity);
        child.setMinimumWidth(2000);
        boolean[] clicked = new boolean[1];
        child.setOnClickListener(v -> clicked[0] = true);
        scroll.addView(child, new ViewGroup.LayoutParams(2000, 100));
        activity.setContentView(scroll, new ViewGroup.LayoutParams(720, 100));
        ShadowLooper.idleMainLooper();
        scroll.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
        scroll.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 50, 50, 0));
        ShadowLooper.idleMainLooper();
        assertTrue(clicked[0]);
    }

    /** Dragged right, then flung back left past the start: the menu closes, it does not open. */
    @Test
    public void slidingLayoutFlungBackLeftCloses() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout content = new FrameLayout(activity);
        SlidingLayout sliding = new SlidingLayout(activity);
        content.addView(sliding, new ViewGroup.LayoutParams(600, 400));
        activity.setContentView(content, new ViewGroup.LayoutParams(600, 400));
        ShadowLooper.idleMainLooper();
        // Right from 300 to 500 (20 ms a step), then quickly back left to 100 (10 ms a step).
        sliding.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 50, 0));
        int time = 0;
        for (int x = 350; x <= 500; x += 50) {
            sliding.dispatchTouchEvent(MotionEvent.obtain(0, time += 20, MotionEvent.ACTION_MOVE, x, 50, 0));
        }
        for (int x = 460; x >= 100; x -= 40) {
            sliding.dispatchTouchEvent(MotionEvent.obtain(0, time += 10, MotionEvent.ACTION_MOVE, x, 50, 0));
        }
        sliding.dispatchTouchEvent(MotionEvent.obtain(0, time + 5, MotionEvent.ACTION_UP, 100, 50, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        sliding.computeScroll();
        assertEquals(0, content.getScrollX());
    }

    /** The ad-loading overlay, once taken away (state 2), shows again when it is reused for a load. */
    @Test
    public void loadingOverlayReusedForALoadShows() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ViewFactoryHost.AdCloseListener listener = ViewFactoryHost.getInstance().createCloseListener(activity);
        LoadingItemFactory factory = new LoadingItemFactory();
        View overlay = factory.createView(listener, null, ViewFactoryHost.STATE_LOADING);
        factory.createView(listener, overlay, ViewFactoryHost.STATE_DONE);
        assertSame(overlay, factory.createView(listener, overlay, ViewFactoryHost.STATE_LOADING));
        assertEquals(View.VISIBLE, overlay.getVisibility());
    }

    /** Without a background, the bump layout drawn by its parent still paints its circle. */
    @Test
    public void circleLineLayoutDrawsWithoutABackground() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        parent.addView(new CircleLineLayout(activity), new ViewGroup.LayoutParams(600, 200));
        parent.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 600, 200);
        int[] circles = new int[1];
        parent.draw(new Canvas(Bitmap.createBitmap(600, 200, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                circles[0]++;
            }
        });
        assertEquals("fill and outline", 2, circles[0]);
    }
}
