/*
 * Horizontal scroller that can stop intercepting child touches and that returns to a fixed start
 * offset, read from the origin_x attribute, after every layout pass.
 */
package com.example.app.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.chicken.luckystar.R;

public class LockableScrollView extends HorizontalScrollView {
    /**
     * When true, onInterceptTouchEvent returns false at once and skips the parent request, so
     * children keep the touches.
     */
    public boolean locked;
    private int savedScrollX = 0;
    public LockableScrollView(Context context) {
        super(context);
    }

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = this.getContext().obtainStyledAttributes(attrs, R.styleable.QfqHorizontalScrollView);
        float originScrollX = a.getDimension(R.styleable.QfqHorizontalScrollView_origin_x, 0);
        // getDimension gives pixels and the cast drops the fraction, e.g. 40.7px becomes 40.
        savedScrollX = (int) originScrollX;
        a.recycle();
    }

    public LockableScrollView(Context context, AttributeSet attrs, int defaultStyleAttr) {
        super(context, attrs, defaultStyleAttr);
        savedScrollX = 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (locked) {
            return false;
        } else if (getParent() != null) {
            // Stops ancestors, such as a vertical scroller, from taking over the gesture while
            // unlocked.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // savedScrollX is only set in constructors, so each layout snaps back to that origin and
        // drops the user's scroll position.
        this.scrollTo(savedScrollX, 0);
    }
}
