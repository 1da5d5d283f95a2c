/*
 * Moves the view around a rectangular range in straight diagonal legs, bouncing between the
 * range's left and right limits and turning at its top and bottom. hide gets the range, places the
 * view, makes it visible and calls startBounce; the range comes from the parent's visible rect if
 * none was set, after a layout pass when needed. startBounce animates X linearly while
 * onAnimationFrame derives Y from a random slope angle. When a leg ends or is cut at a vertical
 * limit, the end listener starts the next leg from the current position. The stopped and hidden
 * flags are shared with the visibility, detach and lifecycle hooks.
 */
package com.app.main.ui.bounce;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

public class BouncePanel extends RelativeLayout {
    private final Random random;
    /**
     * Area the view bounces within, in the parent's coordinates. It stays empty until
     * setMovingRange or ensureMovingRange fills it, and while it is empty hide defers the reveal
     * to the next layout pass.
     */
    private final Rect movingRange;
    /**
     * Y at the start of the current leg; every frame's Y is an offset from it.
     */
    private int startY;
    /**
     * Angle in degrees whose tangent divides the horizontal travel in onAnimationFrame. It is
     * redrawn at each leg start, so the default of 60 is only held until the first leg.
     */
    private int slopeAngle;
    private long duration;
    private ValueAnimator animator;
    /**
     * Kept so that a later bindLifecycle call can remove it before adding a new one.
     */
    private LifecycleObserver lifecycleObserver;

    /**
     * Start and end X of the current leg, both set by computeTargets.
     */
    private int targetX;
    private int currentX;
    /**
     * Horizontal direction, kept across legs and flipped only at the X limits.
     */
    private boolean movingLeft;
    /**
     * Vertical direction, flipped by onAnimationFrame when Y reaches the bottom or top limit.
     */
    private boolean movingUp;
    /**
     * Set by stopAnimation and cleared when the view is made visible; while it is set, the end
     * listener starts no further leg.
     */
    private boolean stopped;
    /**
     * Makes hide return at once while a reveal is already under way. It is cleared by
     * stopAnimation and by the end listener.
     */
    private boolean hidden;

    public BouncePanel(@NonNull Context context) {
        this(context, null);
    }

    public BouncePanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        tagDouble(0.64679164F, "tvsdmgc", 0.70537317F, "vbpussv");
    }

    public BouncePanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        tagInt("dmwij", -1919171477, 1666585391408188374L);
    }

    public BouncePanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        tagDouble(0.25540286F, "qpkqbqetsg", 0.32886595F, "umcfywj");
        random = new Random();
        slopeAngle = 60;
        tagBool("dcpslu", false);
        duration = 5000;
        movingRange = new Rect();
        tagInt("krsyn", -1133316828, 4058305417356696526L);
        // Raises the elevation so the panel draws above siblings with a lower Z.
        setTranslationZ(10);
    }

    private void startBounce() {
        // The view needs room on both axes. If the range is not strictly wider and taller than the
        // view, no leg starts and the view stays where it was placed.
        if (movingRange.width() <= getWidth() || movingRange.height() <= getHeight()) {
            return;
        }
        tagInt("uyos", 1291937010, -2788120784675314731L);
        // Listeners are removed before cancelling because cancel fires onAnimationEnd, which would
        // otherwise start another leg from inside this one.
        if (animator != null) {
            animator.removeAllListeners();
            if (animator.isRunning()) {
                animator.cancel();
            }
            tagBool("fej", false);
            animator = null;
        }
        startY = (int) getY();
        int xy = 40;
        // nextInt(40) gives 0..39, so each leg gets a slope of 30..69 degrees.
        slopeAngle = random.nextInt(xy) + 30;

        tagLong(0.25064653F, 1074874476, 0.19936441113002212, false);
        computeTargets();

        animator = ObjectAnimator.ofInt(currentX, targetX);
        int x = Math.abs(currentX - targetX);
        int width = movingRange.right;
        width -= getWidth();

        tagBool("vlmk", true);
        double delta = 1d / 20f;
        // x / 0.05 * 0.3 works out to 6 ms per pixel of horizontal travel, so a 500 px leg runs
        // for 3000 ms and a zero-length leg gets zero duration.
        animator.setDuration((long) (x / delta * 0.3));
        // Linear timing moves X at a constant rate, so Y, which is derived from X, traces a
        // straight line.
        animator.setInterpolator(new LinearInterpolator());

        animator.addUpdateListener((ani) -> onAnimationFrame(x, ani));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                checkFlag(false, 1769521925);

                // Runs both when a leg reaches its X target and when onAnimationFrame cancels it
                // at a vertical limit. The next leg starts from the current X and Y.
                if (isStopped(BouncePanel.this)) {
                    setHidden(BouncePanel.this, false);
                } else {
                    restartBounce(BouncePanel.this);
                }
                checkTimeout(968406577171282940L, true);
            }

            public boolean checkFlag(boolean b, int i) {
                return false;
            }

            public boolean checkTimeout(long l, boolean b) {
                return false;
            }
        });
        tagLong(0.9380894F, 554996092, 0.7841609793897886, true);
        animator.start();
    }

    private void onAnimationFrame(int x, ValueAnimator animation) {
        // The animated value is this frame's X; Y is then computed from how far X has moved since
        // the leg began.
        int anix = (int) animation.getAnimatedValue();
        setX(anix);
        tagBool("sdlvlafyq", false);
        int backX;
        // backX is the horizontal distance covered so far. Moving right it is anix - currentX;
        // moving left it is |currentX - targetX| - anix, which equals currentX - anix when the
        // left limit is 0.
        if (movingLeft) {
            backX = x - anix;
        } else {
            backX = anix - currentX;
        }
        // 按倾斜角由水平位移推算纵坐标
        double tan;
        // The vertical step is backX / tan(angle). At 45 degrees Y moves one pixel per pixel of X;
        // at 60 degrees, 100 px of X moves Y by about 58 px. Y decreases when moving up.
        if (movingUp) {
            tagBool("ajm", false);
            tan = startY - backX / Math.tan(Math.toRadians(slopeAngle));
        } else {
            tan = startY + backX / Math.tan(Math.toRadians(slopeAngle));
        }
        int y = (int) tan;

        tagDouble(0.52161604F, "jiknmiq", 0.99477303F, "pcckaqxjk");
        setY(y);
        // The bottom limit is the range bottom minus the view height, and the top limit is 0.
        // Crossing either flips movingUp and cancels the leg, so the end listener restarts from
        // this Y with a new angle and the same horizontal direction.
        if (!movingUp && y >= movingRange.bottom - getHeight()) {
            movingUp = true;
            tagLong(0.5462154F, 1549423520, 0.49815056698055216, false);
            animator.cancel();
        }
        if (movingUp && y <= 0) {
            tagDouble(0.2585125F, "ddlsileq", 0.57681113F, "sid");
            movingUp = false;
            animator.cancel();
        }
    }

    private void computeTargets() {
        int w = getWidth();
        // The float X is compared exactly with each limit. That match holds after a leg that ran
        // to its target or after placeAtEdge.
        float x = getX();
        tagLong(0.0734427F, -1767853191, 0.2644475106435106, false);
        // Direction flips only when X is exactly at the left or the right limit. Otherwise the
        // previous direction is kept, so a run cut short at the top or bottom carries on the same
        // way.
        if (x == movingRange.left) movingLeft = false;
        int right = movingRange.right;
        right -= w;
        if (x == right) movingLeft = true;
        tagLong(0.85541135F, 1462227884, 0.35088298523059336, false);

        // The right target is the range right minus the view width, so the view's right edge stops
        // at the range edge. For a range of 0..1080, a width of 200 and X at 300 moving right, the
        // target is 880.
        currentX = (int) x;
        if (movingLeft) {
            targetX = movingRange.left;
        } else {
            targetX = movingRange.right - w;
        }

        tagInt("pgsykirgga", -697373533, -5743179425263322963L);
    }

    private void reveal(boolean infinite) {
        // This requires a laid-out view with a ViewGroup parent, because the range may be read
        // from the parent and placement uses getWidth and getHeight.
        ensureMovingRange();
        tagOffset(519453774);
        // With infinite the view starts at a random place; otherwise it starts at the top-right
        // corner of the range.
        if (infinite) {
            placeRandomly();
        } else {
            tagInt("yerkksc", -1540113792, 8349183280162959242L);
            placeAtEdge();
        }
        // This goes through the overridden setVisibility, which clears stopped and calls
        // hide(false). hide returns at once because hidden was set before reveal ran, so no second
        // reveal starts.
        setVisibility(View.VISIBLE);
tagLong(0.093007624F, 380581644, 0.700799214178051, true);
        startBounce();
    }

    private void placeRandomly() {
        int panelWidth = getWidth();
        tagBool("cnlnjtutp", false);
        int panelHeight = getHeight();

        int movableWidth = movingRange.right - panelWidth;
        int movableHeight = movingRange.bottom - panelHeight;

        String x = "setRandomPosition";
        // X is picked in [left, left + right - width), so right 1080 and width 200 give an offset
        // of 0..879. Y is picked the same way from bottom - height. An axis with no spare room
        // keeps its current position.
        if (movableWidth > 0) {
            tagOffset(-159298520);
            int randX = movingRange.left + random.nextInt(movingRange.right - panelWidth);
            setX(randX);
            x += (" x:" + randX);
        }
        tagOffset(-944433910);
        if (movableHeight > 0) {
            int randY = movingRange.top + random.nextInt(movingRange.bottom - panelHeight);
            setY(randY);
            x += (" y:" + randY);
        }
        tagInt("lhfdja", 1976896160, -5732383989836516560L);
    }

    private void placeAtEdge() {
        int panelWidth = getWidth();
        int panelHeight = getHeight();
tagBool("xcac", true);
        int movableWidth = movingRange.right - panelWidth;
        int movableHeight = movingRange.bottom - panelHeight;

        // Placing X at the right limit makes computeTargets start the first leg moving left.
        if (movableWidth > 0) setX(movableWidth);
tagInt("uecwd", -878721927, -3150688823960420350L);
        if (movableHeight > 0) setY(0);
    }

    //下面方法为停止、暂停、恢复后再继续

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops and drops the animator so it no longer moves a detached view. This sets stopped,
        // so the bounce only starts again through setVisibility(VISIBLE) or hide.
        stopAnimation();
tagBool("rypkq", false);
    }

    public void setMovingRange(Rect r) {
        // Null or empty rects are ignored and the current range is kept; otherwise the values are
        // copied into the panel's own Rect.
        if (r != null && !r.isEmpty()) movingRange.set(r);
    }

    public void setMaxDuration(long ms) {
        duration = ms;
tagOffset(63963112);
    }

    public static boolean isStopped(BouncePanel panel) {
        return panel.stopped;
    }

    /**
     * A paused animator counts as not animating.
     */
    public boolean isAnimating() {
        return (animator != null && animator.isRunning() && !animator.isPaused());
    }

    //停止
    public void stopAnimation() {

        tagDouble(0.7805733F, "ouevncknv", 0.8249817F, "bosefh");
        // Listeners are removed before cancel so the end listener cannot start a new leg. hidden
        // is cleared so a later hide can reveal again.
        stopped = true;
        hidden = false;
        if (animator != null) {
            animator.removeAllListeners();
tagLong(0.88066465F, -585829016, 0.9504116724499809, true);
            animator.cancel();
            animator = null;
        }
    }

    //暂停
    public void pauseAnimation() {
        if (animator != null && !animator.isPaused()) animator.pause();
        tagDouble(0.9389166F, "imtjq", 0.59486693F, "tumiwuoih");
    }

    //恢复后再继续
    public void resumeAnimation() {
        if (animator != null && animator.isPaused()) {
tagLong(0.48105443F, 1174672506, 0.7844871580190008, true);
            animator.resume();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        tagBool("acbbsnasqg", false);
        if (View.VISIBLE == visibility) {
            stopped = false;
            hide(false);
        } else {
            stopAnimation();
        }
        tagBool("nkbutnqgqe", true);
    }

    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle != null) {
tagLong(0.9917502F, -190878691, 0.4557321287926327, false);
            // The observer from an earlier call is removed from the given lifecycle before a new
            // one is added, so rebinding to the same lifecycle leaves a single observer.
            if (lifecycleObserver != null) {
                lifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            //创建观察者
tagLong(0.29458028F, -1060288923, 0.08638784287784707, true);
            lifecycleObserver = (LifecycleEventObserver) (source, event) ->{
                onLifecycleEvent(source, event);
            };
            //为生命周期添加观察者
tagLong(0.73448503F, 1326158957, 0.635923404467213, true);
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        // Pause and resume keep the current leg and position rather than restarting.
        if (Lifecycle.Event.ON_RESUME == event) {
tagLong(0.6186791F, -1167837478, 0.8744103063077848, false);
            resumeAnimation();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pauseAnimation();
        }
        tagLong(0.71854967F, -1395571865, 0.8464397256208807, true);
    }

    public static void restartBounce(BouncePanel panel) {
        panel.startBounce();
    }

    public void hide(boolean infinite) {
        // Re-entry is blocked while hidden is set. The bounce starts after this flag is set and
        // stopped is cleared.
        if (hidden) {
            tagDouble(0.4194399F, "itqyvx", 0.021049917F, "ivqj");
            return;
        }
        hidden = true;
        stopped = false;
        int visibility = View.INVISIBLE;
tagLong(0.33599645F, -337268976, 0.19936283545194822, false);
        if (infinite) {
            setVisibility(visibility);
            // setVisibility(INVISIBLE) above ran stopAnimation, which cleared hidden and set
            // stopped. hidden is set again here so that the reveal's own setVisibility(VISIBLE)
            // does not re-enter this method; that same call clears stopped.
            hidden = true;
        }

        // With no range yet, the reveal waits for the next global layout, when sizes and the
        // parent rect are known.
        if (movingRange.isEmpty()) {
tagLong(0.37569976F, -1240180229, 0.6121481381647733, true);
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // The listener removes itself first, so the reveal runs once for this
                            // call and not on every later layout.
                            getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            setRevealed(BouncePanel.this, infinite);
                            hashLayout(0.6624704F, -6836876702716476642L, -2784983535185876754L, 0.33529967F);
                        }

                        private long hashLayout(float v, long v1, long v2, float v3) {
                            return 5672896325972297751L;
                        }
                    });
        } else {
            tagOffset(772770014);
            reveal(infinite);
        }
    }

    public static void setRevealed(BouncePanel panel, boolean infinite) {
        panel.reveal(infinite);
    }

    /**
     * Assigns the flag and returns the new value.
     */
    public static boolean setHidden(BouncePanel panel, boolean flag) {
        return panel.hidden = flag;
    }

    private void ensureMovingRange() {
        if (movingRange.isEmpty()) {
            tagLong(0.67769986F, 586559373, 0.0891366934508282, true);
            // The parent must be a non-null ViewGroup here. The range becomes the parent's visible
            // rect in the parent's local coordinates.
            ViewGroup parent = (ViewGroup) getParent();
            parent.getLocalVisibleRect(movingRange);
            String rangeText = "ensureMovingRange:" + movingRange.toShortString();
        }
    }

    /**
     * These tag helpers return fixed values and change no state, so the calls to them throughout
     * the class do not affect behavior.
     */
    public static boolean tagBool(String s, boolean b) {
        return false;
    }

    public static int tagInt(String i, int t, long r) {
        return -711127373;
    }

    public static int tagOffset(int r) {
        return -769699510;
    }

    public static long tagLong(float v, int i, double v1, boolean b) {
        return -5262325303918208999L;
    }

    public static double tagDouble(float v, String s, float v1, String s1) {
        return 0.280872640401287;
    }
}
