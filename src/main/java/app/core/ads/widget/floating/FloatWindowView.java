/*
 * A floating frame that inflates its layout, follows the finger inside its parent's bounds, and on
 * release slides horizontally to the nearer left or right edge over 300 ms. onTouchEvent consumes
 * every event, so clicks are detected by hand and sent to the listener given to setClickListener.
 * ACTION_DOWN must come first: it records the origin, computes the bounds that moving and snapping
 * rely on, and stops any running snap.
 */
package app.core.ads.widget.floating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chicken.luckystar.R;

public class FloatWindowView extends FrameLayout {
    // 判定点击的时间阈值（毫秒）
    private final long CLICK_TIME_LIMIT = 500;

    /**
     * Screen coordinates of the last handled event. Moves are applied as deltas, so the finger
     * keeps its offset inside the view.
     */
    private float lastRawX;
    private float lastRawY;
    /**
     * Largest x and y that keep the view inside its parent. Both are recomputed on each press and
     * stay 0 before the first one.
     */
    private int maxX;
    private int maxY;

    // 记录按下时的坐标，用于计算位移距离
    private float downRawX, downRawY;
    // 记录按下时的时间
    private long pressTime;

    private ValueAnimator animator;

    public FloatWindowView(@NonNull Context context) {
        this(context, null);
    }

    public FloatWindowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.layout_float_window, this);
    }

    /**
     * Listeners are removed before cancel, so the onAnimationEnd that cancel triggers cannot call
     * back into this method.
     */
    private void cancelAnimator() {
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();

                // 记录按下时的位置和时间（用于判定点击）
                downRawX = lastRawX;
                downRawY = lastRawY;
                pressTime = System.currentTimeMillis();

                updateBounds();
                // Stops a running snap so it does not fight the new drag.
                cancelAnimator();
                break;

            case MotionEvent.ACTION_MOVE:
                moveView(event);
                break;

            case MotionEvent.ACTION_UP:
                // The snap starts before the click test, so a click also snaps the view to an
                // edge.
                snapToEdge();

                // 判断是否为点击
                long pressDuration = System.currentTimeMillis() - pressTime;
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // 1. 时间在阈值内 2. 位移距离较小
                if (pressDuration <= CLICK_TIME_LIMIT &&
                        Math.abs(dx) <= 20 && Math.abs(dy) <= 20) {

                    if (clickListener != null) {
                        clickListener.onClick(this);
                    }
                }
                break;
        }
        // Returning true keeps later MOVE and UP events coming to this view.
        return true;
    }

    private View.OnClickListener clickListener;

    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Without a parent, the previous bounds are kept.
     */
    private void updateBounds() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) return;
        maxX = parent.getWidth() - getWidth();
        maxY = parent.getHeight() - getHeight();
    }

    /**
     * Example: a view at x 50 dragged as the finger goes from raw x 200 to 230 moves to 80,
     * clamped to the range 0 to maxX.
     */
    private void moveView(MotionEvent event) {
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        float dx = rawX - lastRawX;
        float dy = rawY - lastRawY;

        float newX = getX() + dx;
        float newY = getY() + dy;
        newX = newX < 0 ? 0 : (newX > maxX ? maxX : newX);
        newY = newY < 0 ? 0 : (newY > maxY ? maxY : newY);

        setX(newX);
        setY(newY);
        lastRawX = rawX;
        lastRawY = rawY;
    }

    private void snapToEdge() {
        float startX = getX();
        // Compares x with half of maxX. With maxX 600, x 250 snaps to 0 (offset -250) and x 400
        // snaps to 600 (offset 200). Only x animates; y stays put.
        float endX = (startX < (float) maxX / 2) ? 0 : maxX;
        float dX = endX - startX;
        animator = ValueAnimator.ofFloat(0f, dX);
        animator.setDuration(300);
        // Animates an offset from 0 and adds it to the captured start x.
        animator.addUpdateListener(valueAnimator -> {
            float animX = (float) valueAnimator.getAnimatedValue();
            setX(startX + animX);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the field once the animation finishes on its own.
                cancelAnimator();
            }
        });
        animator.start();
    }

}
