/*
 * Drags and animates its parent ViewGroup horizontally to reveal a panel as wide as this layout.
 * Gestures that start at raw x of 800 px or less and move sideways beyond the touch slop are
 * intercepted; onTouchEvent scrolls the parent with the finger and, on release, picks a quick
 * open, an animated open or a close from velocity and distance. Each choice starts the shared
 * Scroller, which computeScroll steps frame by frame, and the listener hears when an opening run
 * ends. Layout must happen before any touch, since it sets contentView and contentWidth.
 */
package com.example.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import TextResources.StringDecoder;

public class SlidingLayout extends RelativeLayout {
    private int pointerId;
    private boolean menuOpen;
    private Scroller scroller;
    private ViewGroup contentView;
    private int contentWidth;
    private int velocityX;
    private VelocityTracker velocityTracker;
    private boolean dragging; //是否拖拽
    private int downX, downY;
    private int maxVelocity; //最大速度
    private final int animDuration;
    /**
     * Raw screen x in pixels; a gesture whose down point lies right of this is left to default
     * handling.
     */
    private final int dragLimit; // 拖拽范围
    private int touchSlop; // 是否移动
    private int lastX;

    private OnSlidingListener slidingListener;

    public interface OnSlidingListener {
        void onScrollFinished();
    }

    public SlidingLayout(Context context) {
        this(context, null);
    }

    public SlidingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        animDuration = 300;
        dragLimit = 800;

        init(context);
    }

    private void init(Context context) {
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
        scroller = new Scroller(context);
        ViewConfiguration.get(context);
        maxVelocity = ViewConfiguration.getMaximumFlingVelocity();
    }

    // 平滑打开菜单视图
    private void openMenu() {
        // Target scroll is 1 - contentWidth: with width 1080 and scroll -300, dx is 780 and the
        // parent moves from -300 to -1079 over 780 ms.
        final int dx = contentWidth + contentView.getScrollX();
        if (scroller != null) {
            scroller.startScroll(contentView.getScrollX(), 0, -dx + 1, 0, Math.abs(dx));
            postInvalidate();
        }

        // Set as soon as the animation starts, so computeScroll can tell an opening run from a
        // closing one.
        menuOpen = true;
    }
    // 快速打开菜单视图
    private void openMenuQuick() {
        final int dx = contentWidth + contentView.getScrollX();
        if (scroller != null) {
            // Same end point as openMenu, but a fixed 200 ms for a fling.
            scroller.startScroll(contentView.getScrollX(), 0, -dx + 1, 0, 200);
            postInvalidate();
        }
        menuOpen = true;
    }
    // 平滑关闭菜单视图
    private void closeMenu() {
        final int dx = contentView.getScrollX();
        if (scroller != null) {
            // Returns the scroll to 0 at one millisecond per pixel, e.g. 300 ms from -300.
            scroller.startScroll(contentView.getScrollX(), 0, -dx, 0, Math.abs(dx));
            postInvalidate();
        }
        menuOpen = false;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller.computeScrollOffset()) {
            contentView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
            if (scroller.isFinished()) {
                // Fires once, on the final frame, and only after an open, since closeMenu clears
                // menuOpen.
                if (slidingListener != null && menuOpen) { // 监听滚动事件
                    slidingListener.onScrollFinished();
                }
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (downX <= dragLimit) {
                    if (Math.abs((int) ev.getRawX() - downX) > touchSlop
                            && Math.abs((int) ev.getRawY() - downY) < touchSlop) {
                        return true;
                    }
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            // The parent is what gets scrolled; this layout's own width is the distance an open
            // travels.
            contentView = (ViewGroup) getParent();
            contentWidth = getWidth();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String w = StringDecoder.decode(new byte[]{}, new byte[]{}) + contentWidth;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (downX > dragLimit) {
            return super.onTouchEvent(ev);
        }
        addMovementEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pointerId = ev.getPointerId(0);
                break;
            case MotionEvent.ACTION_MOVE:

                int currentX = (int) ev.getRawX();
                // A finger moving right makes diffX negative, and scrollBy with a negative x
                // shifts the parent's content right.
                int diffX = lastX - currentX;
                lastX = currentX;
                // 判断是否拖拽
                if (Math.abs(currentX - downX) > touchSlop
                        && Math.abs((int) ev.getRawY() - downY) < touchSlop) {
                    dragging = true;
                }
                // Scrolls only while the finger is at or right of the down point; leftward drags
                // past it are ignored.
                if (currentX - downX >= 0 && dragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxVelocity);
                    contentView.scrollBy(diffX, 0);
                }
                break;
            case MotionEvent.ACTION_UP:
                // 取消拖拽事件
                dragging = false;
                velocityTracker.computeCurrentVelocity(1000, maxVelocity);
                velocityX = (int) velocityTracker.getXVelocity(pointerId);
                // 当水平方向的速度大于某个阀值时会触发(一般是自己定义,但是必须是在UP的时间获取，不然不准确)
                if (velocityX > 300) {
                    openMenuQuick();
                } else {
                    // Half-open threshold: with width 1080 it is -540, so scroll -600 opens and
                    // -400 closes.
                    int dx = -contentWidth / 2;
                    if (contentView.getScrollX() <= dx) {
                        openMenu();
                    } else {
                        closeMenu();
                    }
                }
                // The tracker is recycled per gesture and obtained again on the next event by
                // addMovementEvent.
                resetVelocityTracker();
                break;

        }
        // Consuming every event, including the down, keeps the rest of the gesture coming to this
        // view.
        return true;
    }


    //重置拖动速率追踪器
    private void resetVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void addMovementEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    // 设置滑动事件监听
    public void setOnSlidingListener(OnSlidingListener listener) {
        slidingListener = listener;
    }

}
