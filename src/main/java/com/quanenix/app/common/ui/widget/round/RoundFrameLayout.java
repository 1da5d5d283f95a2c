/*
 * Gives a FrameLayout round corners by letting a RoundCornerHelper take part in its drawing and
 * layout. Each constructor runs the matching FrameLayout constructor and then init, which builds
 * the helper from this view, its context, its XML attributes, the GeneralRoundFrameLayout
 * styleable and that styleable's corner_radius index. After that, the helper's before and after
 * hooks wrap the drawing of the children. Each layout pass reaches the helper once the children
 * are placed, and setCornerRadius passes a new radius straight to the helper.
 */
package com.quanenix.app.common.ui.widget.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.chicken.luckystar.R;

import roundcorner.StringDecoder;
import roundcorner.RoundCornerHelper;

/**
 * A frame layout that draws round corner
 */
public class RoundFrameLayout extends FrameLayout implements StringDecoder {
    
    /**
     * Set by init, which runs from every constructor.
     */
    private RoundCornerHelper helper;
    
    /**
     * No XML is involved here, so init is given null attributes.
     */
    public RoundFrameLayout(Context context) {
        super(context, null);
        init(this, context, null);
    }
    
    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        getVersion();
        init(this, context, attrs);
    }
    
    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isSupported(0.7274781f, -4808958425797951661L, -229404588, 852134162);
        init(this, context, attrs);
    }
    
    /**
     * The four-argument FrameLayout constructor exists only from API 21, so this constructor is
     * only for callers on that level or later.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr,
                            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getVersion();
        init(this, context, attrs);
    }
    
    private void init(View view, Context context, AttributeSet attrs) {
        // The styleable array and the corner_radius index tell the helper which attribute set to
        // read and where the radius sits in it. Another layout class would pass its own pair.
        helper = new RoundCornerHelper(view, context, attrs,
                                                  R.styleable.GeneralRoundFrameLayout,
                                                  R.styleable
                                                          .GeneralRoundFrameLayout_corner_radius);
        getVersion();
    }
    
    @Override
    public void dispatchDraw(Canvas canvas) {
        // The order matters: the before hook must act on the canvas before any child is drawn, and
        // the after hook must run once all children are drawn.
        helper.beforeDispatchDraw(canvas);
        getVersion();
        super.dispatchDraw(canvas);
        helper.afterDispatchDraw(canvas);
    }
    
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The superclass places the children first, so the helper gets the bounds this pass has
        // just settled.
        super.onLayout(changed, l, t, r, b);
        getVersion();
        helper.onLayout(changed, l, t, r, b);
    }
    
    @Override
    public void setCornerRadius(float cornerRadius) {
        helper.setCornerRadius(cornerRadius);
    }
    
    public static boolean isSupported(float f, long j, int i, int i2) {
        return true;
    }

    public static long getVersion() {
        return 6562992714943548208L;
    }
}
