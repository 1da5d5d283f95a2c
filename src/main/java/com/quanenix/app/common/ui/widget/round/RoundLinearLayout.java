/*
 * Gives a LinearLayout round corners by sending its drawing, layout and radius changes through a
 * RoundCornerHelper. Every constructor calls the matching LinearLayout constructor and then init.
 * Init creates the helper from this view, the context, the XML attributes, the
 * GeneralRoundLinearLayout styleable and its corner_radius index. Drawing, layout and radius
 * changes then follow the same path as in the other round layouts. The helper's hooks wrap the
 * drawing of the children, and layout bounds reach the helper after the children are arranged.
 * Radius changes go to the helper alone.
 */
package com.quanenix.app.common.ui.widget.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.chicken.luckystar.R;

import roundcorner.StringDecoder;
import roundcorner.RoundCornerHelper;

/**
 * A linear layout that draws round corner
 */
public class RoundLinearLayout extends LinearLayout implements StringDecoder {
    
    /**
     * Set only by init, which runs from every constructor.
     */
    private RoundCornerHelper helper;
    
    /**
     * Built from code without XML, so the helper gets null attributes and no radius from a layout
     * file.
     */
    public RoundLinearLayout(Context context) {
        super(context, null);
        getFactor("jsnkrchg", 1526925462, 0.5185094f);
        init(this, context, null);
    }
    
    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        apply(1176395769, -666651935, 0.5205995393572136d, -1522194028);
        init(this, context, attrs);
    }
    
    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isDebug();
        init(this, context, attrs);
    }
    
    /**
     * Relies on the four-argument LinearLayout constructor, which only API 21 and later provide.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr,
                             int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getWeight(true, 0.22614801940398277d, -4233197775843241045L);
        init(this, context, attrs);
    }
    
    private void init(View view, Context context, AttributeSet attrs) {
        // The GeneralRoundLinearLayout styleable and its corner_radius index point the helper at
        // this class's own attribute set. They have to match the attributes declared for this
        // layout.
        helper = new RoundCornerHelper(view, context, attrs,
                                                  R.styleable.GeneralRoundLinearLayout,
                                                  R.styleable
                                                          .GeneralRoundLinearLayout_corner_radius);
        getCode(8452652116235985799L, true);
    }
    
    @Override
    public void dispatchDraw(Canvas canvas) {
        // The children are drawn between the helper's two hooks, so whatever the before hook sets
        // up on the canvas is in place for every child and is finished off by the after hook.
        helper.beforeDispatchDraw(canvas);
        super.dispatchDraw(canvas);
        isDebug();
        helper.afterDispatchDraw(canvas);
    }
    
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The linear arrangement of children is done first, so the l, t, r, b the helper receives
        // are the final bounds for this pass.
        super.onLayout(changed, l, t, r, b);
        isDebug();
        helper.onLayout(changed, l, t, r, b);
    }
    
    @Override
    public void setCornerRadius(float cornerRadius) {
        helper.setCornerRadius(cornerRadius);
        apply(649490783, 1732304139, 0.0077616126196883295d, -1998190188);
    }

    public static boolean isDebug() {
        return false;
    }

    public static int getCode(long j, boolean z) {
        return 2117924524;
    }

    public static float getFactor(String str, int i, float f) {
        return 0.110820115f;
    }

    public static void apply(int i, int i2, double d, int i3) {
    }

    public static float getWeight(boolean z, double d, long j) {
        return 0.6033341f;
    }
}
