/*
 * Moves a floating RelativeLayout around a rectangle. Each leg slides horizontally at constant
 * speed towards the left or right edge while y follows a randomly chosen slope; reaching the top
 * or bottom cancels the leg so a new one heads the other way. show waits for layout when no range
 * is set, reveal positions the view, and startAnimation begins a chain in which each leg's end
 * listener starts the next until stop sets stopRequested. The running, stopRequested, movingLeft,
 * goingUp, startX, startY and targetX fields are shared between leg setup and the per-frame
 * update. Visibility changes, window detach and a bound Lifecycle's pause and resume drive stop,
 * pause and resume.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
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

/**
 * 类描述：产生一个悬浮布局，带有在窗口四周移动的功能
 */
public class QfqFloatLayout extends RelativeLayout {
    /**
     * 是否正在运行
     */
    private boolean running;

    /**
     * 停止请求
     */
    private boolean stopRequested;

    /**
     * Area the view moves in, in the parent's coordinates; empty until setMovingRange or
     * ensureMovingRange fills it.
     */
    private final Rect movingRange;

    private ValueAnimator moveAnimator;
    /**
     * Horizontal direction of the current leg; flipped only when a leg starts exactly on the left
     * or right edge.
     */
    private boolean movingLeft;
    /**
     * Vertical direction; onMoveUpdate flips it on reaching the bottom or y 0, which also ends the
     * leg.
     */
    private boolean goingUp;
    private final Random random;

    /**
     * 移动的倾斜角度
     */
    private int angle;

    /**
     * 最大的下落时间 单位毫秒
     */
    private long maxDuration;

    /**
     * Per-leg state set by startAnimation and updateHorizontalTarget and read by onMoveUpdate on
     * every frame.
     */
    private int startX;
    private int targetX;
    private int startY;

    @Nullable
    private LifecycleObserver lifecycleObserver;

    public QfqFloatLayout(@NonNull Context context) {
        this(context, null);
    }

    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        random = new Random();
        angle = 60;
        maxDuration = 5000;

        movingRange = new Rect();
        // A Z of 10 draws this layout above siblings with lower elevation.
        setTranslationZ(10);
    }


    /**
     * 设置悬浮布局的最大下落时间
     */
    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
    }

    /**
     * 设置移动范围
     */
    public void setMovingRange(Rect rect) {
        // Null or empty rectangles are ignored and the previous range is kept; an empty range
        // makes reveal measure the parent's visible area instead.
        if (rect == null || rect.isEmpty()) {
            return;
        }
        movingRange.set(rect);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Hiding stops the chain. Showing clears stopRequested and calls show(false); when reveal
        // itself sets VISIBLE, running is already true, so show returns at once and the only
        // effect is clearing the flag set by show(true)'s INVISIBLE call.
        if (visibility != VISIBLE) {
            stop();
        } else {
            stopRequested = false;
            show(false);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the self-restarting chain once the view has left its window.
        stop();
    }

    /**
     * 绑定生命周期
     */
    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle == null) {
            return;
        }

        // Replaces any earlier observer, so repeated binds leave just one observer calling pause
        // and resume.
        if (lifecycleObserver != null) {
            lifecycle.removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        lifecycleObserver = (LifecycleEventObserver) (owner, event) -> onLifecycleChanged(owner, event);
        lifecycle.addObserver(lifecycleObserver);
    }

    /**
     * 生命周期变化监听
     */
    private void onLifecycleChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Only resume and pause matter; every other event is ignored.
        if (Lifecycle.Event.ON_RESUME == event) {
            resume();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pause();
        }
    }

    public void show(final boolean visible) {
        // Prevents a second chain: running stays true until a stopped leg ends or startAnimation
        // finds no range.
        if (running) {
            return;
        }

        running = true;
        stopRequested = false;

        if (visible) {
            setVisibility(INVISIBLE);
        }

        // Without a range the sizes of this view and its parent may not be known yet, so reveal
        // waits for one global layout; the listener removes itself so it runs only once.
        if (movingRange.isEmpty()) {
            //等待布局完成后再开始
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    revealLayout(QfqFloatLayout.this, visible);
                }
            });
        } else {
            reveal(visible);
        }
    }

    /**
     * Static entry used by the layout listener; it runs reveal on the given layout.
     */
    public static void revealLayout(QfqFloatLayout layout, boolean visible) {
        layout.reveal(visible);
    }

    private void reveal(boolean visible) {
        ensureMovingRange();

        if (visible) {
            placeRandomly();
        } else {
            moveToEdge();
        }
        // Made visible only after positioning; setVisibility's VISIBLE branch does not start a
        // second chain here because running is already true.
        setVisibility(VISIBLE);
        startAnimation();
    }

    private void ensureMovingRange() {
        if (movingRange.isEmpty()) {
            ((ViewGroup) getParent()).getLocalVisibleRect(movingRange);
            String message = "ensureMovingRange:" + movingRange.toShortString();
        }
    }

    private void moveToEdge() {
        int childWidth = getWidth();
        int childHeight = getHeight();

        // Right-edge x, e.g. movingRange.right 1080 and width 200 give 880; each axis is set only
        // if the view fits inside the range on that axis.
        int xOffsetMax = movingRange.right - childWidth;
        int yOffsetMax = movingRange.bottom - childHeight;
        if (xOffsetMax > 0) {
            setX(xOffsetMax);
        }
        if (yOffsetMax > 0) {
            setY(0);
        }
    }

    public void stop() {
        // The flag is set before cancel because cancel fires onAnimationEnd at once, which reads
        // the flag to clear running instead of starting another leg.
        stopRequested = true;
        if (moveAnimator != null) {
            moveAnimator.cancel();
        }
    }

    public boolean isAnimating() {
        // A paused animator still reports isRunning as true, hence the extra isPaused check.
        return moveAnimator != null && moveAnimator.isRunning() && !moveAnimator.isPaused();
    }

    public void pause() {
        if (moveAnimator != null && !moveAnimator.isPaused()) {
            moveAnimator.pause();
        }
    }

    public void resume() {
        if (moveAnimator != null && moveAnimator.isPaused()) {
            moveAnimator.resume();
        }
    }

    private void placeRandomly() {
        int childWidth = getWidth();

        int childHeight = getHeight();


        int xOffsetMax = movingRange.right - childWidth;
        int yOffsetMax = movingRange.bottom - childHeight;
        String message;
        if (xOffsetMax - 0 > 0) {
            // x ranges from left to left + xOffsetMax - 1, e.g. left 0, right 1080 and width 200
            // give 0 to 879; the check above keeps nextInt's bound positive.
            int randomX = movingRange.left + random.nextInt(xOffsetMax - 0);
            setX(randomX);
            message = "setRandomPosition x:" + randomX;
        }

        if (yOffsetMax - 0 > 0) {
            // y is top plus a value below bottom - childHeight, the same bound as yOffsetMax.
            int randomY = movingRange.top + random.nextInt(movingRange.bottom - childHeight);
            setY(randomY);
            message = "setRandomPosition y:" + randomY;
        }
    }

    private void startAnimation() {
        String string ;
        String string1 = "getWidth--->" + getWidth();
        String string2 = "getHeight--->" + getHeight();

        string = "width--->" + movingRange.width();
        string = "height--->" + movingRange.height();

        // With no range there is no motion; running is cleared so a later show can try again.
        if (movingRange.width() <= 0 || movingRange.height() <= 0) {
            running = false;
            return;
        }
        if (moveAnimator != null) {
            // Listeners are removed before cancel so the old end listener cannot start another leg
            // alongside this one.
            moveAnimator.removeAllListeners();
            if (moveAnimator.isRunning()) {
                moveAnimator.cancel();
            }
            moveAnimator = null;

        }

        startY = (int) getY();
        //随机模仿手指甩出的角度
        angle = random.nextInt(40) + 30;
        updateHorizontalTarget();

        // Animates a plain int from startX to targetX; onMoveUpdate applies it with setX. Duration
        // is deltaX / 0.05 × 0.3, which is 6ms per pixel, so a leg of 880 pixels lasts 5280ms, and
        // the linear interpolator keeps the speed constant.
        moveAnimator = ObjectAnimator.ofInt(new int[]{startX, targetX});
        //水平需要移动的位移差
        int deltaX = Math.abs(startX - targetX);
        int right = movingRange.right;
        getWidth();

        //匀速移动
        moveAnimator.setDuration((long) ((deltaX / 0.05) * 0.3));

        //这里在横向移动的时候如果要实现匀速移动，除了处理duration之外还需要插值器为线性插值器
        moveAnimator.setInterpolator(new LinearInterpolator());


        // deltaX is captured per leg, so each frame uses the distance of its own leg.
        moveAnimator.addUpdateListener(animation -> onMoveUpdate(deltaX, animation));
        moveAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Runs after a normal finish and after every cancel, both the edge bounce in
                // onMoveUpdate and stop; only a pending stop ends the chain.
                if (stopRequested) {
                    running = false;
                } else {
                    //再次启动
                    startAnimation();
                }
            }
        });
        moveAnimator.start();
    }

    /**
     * 更新水平方向移动到的目标点
     */
    private void updateHorizontalTarget() {

        int childWidth = getWidth();

        float currentX = getX();
        //到达左右边界时才改变movingLeft
        if (currentX == movingRange.left) {
            movingLeft = false;
        }
        if (currentX == movingRange.right - childWidth) {
            movingLeft = true;
        }

        //开始移动的点
        startX = (int) currentX;

        //如果向左移动，则移动到left
        if (movingLeft) {
            targetX = movingRange.left;
        } else {
            //否则移动到right
            targetX = movingRange.right - childWidth;
        }
    }

    private void onMoveUpdate(int deltaX, ValueAnimator animation) {
        int currentX = (int) animation.getAnimatedValue();
        setX(currentX);

        //根据水平的移动尝试设置Y的移动
        int horizontalMoved;
        // Moving left, the distance is deltaX - currentX; e.g. from 880 to a target of 0, deltaX
        // is 880 and at x 580 this gives 300.
        if (movingLeft) {
            //向左移动
            horizontalMoved = deltaX - currentX;
        } else {
            //向右移动
            horizontalMoved = currentX - startX;
        }

        //根据角度计算Y轴的偏移量
        int offsetY;
        // Vertical offset is horizontal distance divided by tan(angle): at 45 degrees it equals
        // the horizontal distance, and at 60 degrees 300 pixels across gives about 173.
        if (goingUp) {
            //移动方向向上，则y轴坐标应该减小
            offsetY = (int) (startY - (horizontalMoved / Math.tan(Math.toRadians(angle))));
        } else {
            //移动方向向下，则y轴坐标应该增加
            offsetY = (int) (startY + (horizontalMoved / Math.tan(Math.toRadians(angle))));
        }

        setY(offsetY);
        //正在下掉，而且到底部了则调转上去
        if (!goingUp && offsetY >= movingRange.bottom - getHeight()) {
            goingUp = true;
            moveAnimator.cancel();
        }

        //正在上去而且到顶部了，则调转下来
        if (goingUp && offsetY <= 0) {
            goingUp = false;
            moveAnimator.cancel();
        }
    }

}
