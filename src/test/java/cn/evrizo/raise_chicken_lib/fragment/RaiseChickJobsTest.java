package cn.evrizo.raise_chicken_lib.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import app.landenor.ChickenDataManager;
import cn.evrizo.raise_chicken_lib.activity_dialog.FeedSuccessActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.GetFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.RedPacketFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.RedPacketRewardActivityDialog;
import cn.evrizo.raise_chicken_lib.view.GuideView;
import cn.evrizo.raise_chickens.RaiseChickenMainActivity;
import com.chicken.luckystar.StandInApplication;
import event.EventMessage;
import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The chicken tab's jobs, from the main screen against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApplication.class)
public class RaiseChickJobsTest {

    private RaiseChickenMainActivity main;
    private RaiseChickFragment tab;

    /** The main screen after its splash, with the local tab list ("tab1") and the SDK start. */
    @Before
    public void openChickenTab() {
        // Frames run only as the clock moves: the floating packet never stops moving.
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        main = Robolectric.buildActivity(RaiseChickenMainActivity.class).setup().get();
        main.applyTabConfig("tab1");
        StandInApplication.handOverFromSplash(main);
        waitFor(() -> {
            IQfqModule module = main.tabLayout == null ? null : main.tabLayout.getModuleByName("RAISE_CHICKEN");
            tab = module == null ? null : (RaiseChickFragment) module.getFragment();
            return tab != null && tab.getView() != null && text(R.id.tv_feed_mark).length() > 0;
        });
    }

    @Test
    public void tabRegisteredByModuleLoader() {
        assertTrue(main.tabLayout.getIndexByName("RAISE_CHICKEN") >= 0);
        assertTrue(tab.isAdded() && tab.isVisible());
    }

    @Test
    public void tabShowsIndexAndMissions() {
        idleFor(4);
        int weight = (int) ChickenDataManager.getInstance().getWeight();
        assertEquals(weight + "g/500g", text(R.id.tv_current_weight));
        assertTrue(text(R.id.tv_money).endsWith("元"));
        assertTrue(Integer.parseInt(text(R.id.tv_feed_mark)) > 0);
        RecyclerView missions = tab.getView().findViewById(R.id.rv_content);
        assertTrue(missions.getAdapter().getItemCount() >= 2);
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.qfq_float_packet_view).getVisibility());
    }

    @Test
    public void feedWithStockRaisesWeightThenTapOpensGetFeed() {
        double start = ChickenDataManager.getInstance().getWeight();
        // The tab is left and shown again: the newcomer check, the withdraw dialog, then feeding.
        for (int i = 0; i < 3; i++) {
            main.getSupportFragmentManager().beginTransaction().hide(tab).commitNow();
            main.getSupportFragmentManager().beginTransaction().show(tab).commitNow();
            idleFor(1);
        }
        waitFor(() -> ChickenDataManager.getInstance().getWeight() > start);
        double weight = ChickenDataManager.getInstance().getWeight();
        // Each eat animation ends the feeding, so the tab may feed again while it is shown.
        assertEquals(0, (weight - start) % ChickenDataManager.getInstance().getAddWeight(), 0.001);
        // The shown weight follows (it animates for 3 s, again when the tab fed again meanwhile).
        waitFor(() -> ((int) ChickenDataManager.getInstance().getWeight() + "g/500g").equals(text(R.id.tv_current_weight)));
        // The eat animation ends in the feed-success dialog; its OK opens the red-packet reward.
        waitFor(() -> startedSince(FeedSuccessActivityDialog.class));
        Activity success = Robolectric.buildActivity(FeedSuccessActivityDialog.class).setup().get();
        success.findViewById(R.id.iv_ok).performClick();
        assertEquals(RedPacketRewardActivityDialog.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());

        tab.getView().findViewById(R.id.cl_chicken).performClick();
        waitFor(() -> startedSince(GetFeedActivityDialog.class));
    }

    @Test
    public void getFeedSignInAndFreeClaimRaiseFeed() {
        GetFeedActivityDialog dialog = Robolectric.buildActivity(GetFeedActivityDialog.class).setup().get();
        RecyclerView signs = dialog.findViewById(R.id.rv_sign);
        RecyclerView tasks = dialog.findViewById(R.id.rv_task);
        waitFor(() -> signs.getChildCount() > 0 && tasks.getChildCount() > 0);
        // The pointer goes to the unclaimed free row, which beats today's sign-in.
        waitFor(() -> dialog.guideType == 4 && Rect.intersects(onScreen(dialog.findViewById(R.id.sign_finger)),
                onScreen(tasks.getChildAt(0).findViewById(R.id.ll_btn))));
        assertEquals(0, dialog.guideIndex);
        int start = feed();
        // Today's sign-in: the one day whose claim button shows (none when another test of this
        // run already signed in on the shared stand-in today).
        boolean signing = false;
        for (int i = 0; i < signs.getChildCount(); i++) {
            View button = signs.getChildAt(i).findViewById(R.id.tv_get_feed);
            if (button.getVisibility() == View.VISIBLE) {
                button.performClick();
                signing = true;
            }
        }
        if (signing) {
            waitFor(() -> feed() > start);
            assertEquals("饲料x" + (feed() - start), tip(dialog));
            idleFor(4);
            assertNull(tip(dialog));
        }
        int signed = feed();
        // The free (type 4) row leads the list while unclaimed; its claim shows the feed tip,
        // which closes itself after 3 s, and the pointer moves on to another row.
        tasks.getChildAt(0).findViewById(R.id.ll_btn).performClick();
        waitFor(() -> feed() > signed);
        assertEquals("饲料x" + (feed() - signed), tip(dialog));
        idleFor(4);
        assertNull(tip(dialog));
        assertTrue(dialog.guideType != 4);
    }

    /** The guide's step 7 (the feed tip's end after the free claim) points at the video row. */
    @Test
    public void getFeedGuideStepSevenPointsAtTheVideoRow() {
        GetFeedActivityDialog dialog = Robolectric.buildActivity(GetFeedActivityDialog.class).setup().get();
        RecyclerView tasks = dialog.findViewById(R.id.rv_task);
        waitFor(() -> tasks.getChildCount() > 0);
        EventBus.getDefault().post(new EventMessage("NEXT_GUIDE_STEP", 7));
        idleFor(1);
        ViewGroup content = dialog.findViewById(android.R.id.content);
        View guide = content.getChildAt(content.getChildCount() - 1);
        assertTrue("a guide over the screen", guide instanceof GuideView);
        assertEquals("点击看视频领1份", ((TextView) ((ViewGroup) guide).getChildAt(0)).getText().toString());
    }

    private static Rect onScreen(View view) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        return rect;
    }

    /** The feed tip's text while it is shown, else null. */
    private static String tip(GetFeedActivityDialog dialog) {
        Fragment tip = dialog.getSupportFragmentManager().findFragmentByTag("getFeedTipsDialogFragment");
        return tip == null ? null : ((TextView) tip.getView().findViewById(R.id.tv_feed_count)).getText().toString();
    }

    @Test
    public void floatingRedPacketOpensFeedList() {
        View packet = tab.getView().findViewById(R.id.iv_float_view);
        assertNotNull(packet);
        packet.performClick();
        idle();
        assertTrue(startedSince(RedPacketFeedActivityDialog.class));
    }

    // ---- helpers ----

    private static int feed() {
        return ChickenDataManager.getInstance().getIndexData().getFeed();
    }

    private String text(int id) {
        return ((TextView) tab.getView().findViewById(id)).getText().toString();
    }

    private boolean startedSince(Class<?> screen) {
        Intent next;
        while ((next = shadowOf(main).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                return true;
            }
        }
        return false;
    }

    /** Feeding after an index load that left the mission list unset still ends in feed success. */
    @Test
    public void feedWithoutMissionListEndsInFeedSuccess() throws Exception {
        idleFor(4);
        app.landenor.FeedChickenController presenter = presenter();
        waitFor(() -> !presenter.feeding);
        ChickenDataManager.getInstance().getIndexData().setIndexMissionDataList(null);
        ChickenDataManager.getInstance().getIndexData().setFeed(5);
        while (shadowOf(main).getNextStartedActivity() != null) { }
        presenter.feedChicken();
        waitFor(() -> startedSince(FeedSuccessActivityDialog.class));
    }

    /** The withdrawal target keeps its tenth. */
    @Test
    public void feedSuccessShowsTheTargetsTenth() {
        idleFor(4);
        ChickenDataManager.getInstance().getIndexData().setWeight(50);
        ChickenDataManager.getInstance().getIndexData().setAwardweight(155);
        Activity success = Robolectric.buildActivity(FeedSuccessActivityDialog.class).setup().get();
        assertEquals("目标5.00/15.5元", ((TextView) success.findViewById(R.id.tv_withdraw_progress)).getText().toString());
    }

    /** A task put first while the head runs is kept, and the finished head is not run again. */
    @Test
    public void taskInsertedWhileHeadRunsIsKept() throws Exception {
        idleFor(4);
        app.landenor.FeedChickenController presenter = presenter();
        waitFor(() -> !presenter.feeding && tab.pendingTasks.isEmpty());
        StringBuilder ran = new StringBuilder();
        tab.enqueueTask(() -> {
            ran.append("A,");
            tab.insertTaskFirst(() -> ran.append("B,"));
        });
        idleFor(1);
        tab.enqueueTask(() -> ran.append("C,"));
        idleFor(1);
        assertEquals("A,B,", ran.toString());
    }

    /** A show while the parent has no visible area yet does not block a later show. */
    @Test
    public void floatLayoutStartsAfterAnEarlyShowWithNoRange() {
        android.widget.FrameLayout parent = new android.widget.FrameLayout(main);
        cn.evrizo.raise_chicken_lib.view.QfqFloatLayout layout = new cn.evrizo.raise_chicken_lib.view.QfqFloatLayout(main);
        parent.addView(layout, 100, 100);
        main.addContentView(parent, new android.view.ViewGroup.LayoutParams(0, 0));
        layout.show(false);
        // The first layout pass comes while the parent still has no size.
        layout.getViewTreeObserver().dispatchOnGlobalLayout();
        assertTrue(!layout.isAnimating());
        layout.setMovingRange(new Rect(0, 0, 600, 800));
        layout.show(false);
        assertTrue(layout.isAnimating());
    }

    private app.landenor.FeedChickenController presenter() throws Exception {
        java.lang.reflect.Field f = RaiseChickFragment.class.getDeclaredField("presenter");
        f.setAccessible(true);
        return (app.landenor.FeedChickenController) f.get(tab);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(int seconds) {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Runs the main looper until the condition holds (HTTP replies arrive on it), 20 s at most. */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
