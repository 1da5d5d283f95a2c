/*
 * Gives a RelativeLayout round corners by delegating to a RoundCornerHelper. Each of the four
 * constructors first runs the RelativeLayout constructor with the same arguments and then init.
 * Init creates the helper with the GeneralRoundRelativeLayout styleable and its corner_radius
 * index, so the radius can come from XML. The helper must exist before any draw, layout or
 * setCornerRadius call, because those three methods use it without a null check. Children are
 * drawn between the helper's before and after hooks, and the helper learns each new layout only
 * after the relative rules have placed the children.
 */
package com.quanenix.app.common.ui.widget.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.chicken.luckystar.R;

import roundcorner.StringDecoder;
import roundcorner.RoundCornerHelper;

/**
 * A relative layout that draws round corner
 */
public class RoundRelativeLayout extends RelativeLayout implements StringDecoder {
    
    /**
     * Set only by init, which runs from every constructor.
     */
    private RoundCornerHelper helper;
    
    /**
     * Null attributes reach init, since a view made in code has no XML.
     */
    public RoundRelativeLayout(Context context) {
        super(context, null);
        init(this, context, null);
    }
    
    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSeed(1485622825669953649L);
        init(this, context, attrs);
    }
    
    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trace("avjlqtt", -1407698301677889646L, "mjdpeggc");
        init(this, context, attrs);
    }
    
    /**
     * Calls a RelativeLayout constructor that exists only from API 21 on.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr,
                               int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(this, context, attrs);
    }
    
    private void init(View view, Context context, AttributeSet attrs) {
        // Each round layout passes its own styleable and index, and here they are the
        // GeneralRoundRelativeLayout ones that hold the corner radius for this class.
        helper = new RoundCornerHelper(view, context, attrs,
                                                  R.styleable.GeneralRoundRelativeLayout,
                                                  R.styleable
                                                          .GeneralRoundRelativeLayout_corner_radius);
        trace("lwpvofgm", -1047080341167534189L, "awtogyfq");
    }
    
    @Override
    public void dispatchDraw(Canvas canvas) {
        // This must run before super.dispatchDraw so that the helper's canvas work precedes every
        // child. The after hook then closes that work once the children are drawn.
        helper.beforeDispatchDraw(canvas);
        trace("ksoben", 4700516839750278222L, "tkarrkyyp");
        super.dispatchDraw(canvas);
        helper.afterDispatchDraw(canvas);
    }
    
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // RelativeLayout resolves its child positions first, and the helper then gets this pass's
        // changed flag and bounds.
        super.onLayout(changed, l, t, r, b);
        getSeed(7806992014706766292L);
        helper.onLayout(changed, l, t, r, b);
    }
    
    @Override
    public void setCornerRadius(float cornerRadius) {
        helper.setCornerRadius(cornerRadius);
        trace("qejcmn", 8895443042258818591L, "djyxr");
    }
    
    public static void trace(String str, long j, String str2) {
    }

    public static long getSeed(long j) {
        return -5547111594938009369L;
    }

    public static double getRatio(double d, String str, double d2, int i) {
        return 0.9097461816801147d;
    }
}
