/*
 * A LinearLayout whose rounding is handled by a RoundViewDelegate. In dispatchDraw the delegate's
 * outline clipping is enabled before the children draw, and the outline is configured afterwards.
 * onDraw clips the layout's own drawing, and onLayout hands the new size to the delegate.
 */
package ui.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import ui.round.CornerRadiusSetter;
import ui.round.RoundViewDelegate;

public class RoundedLinearLayout extends LinearLayout implements CornerRadiusSetter {
    private RoundViewDelegate delegate;

    public RoundedLinearLayout(Context context) {
        this(context, null);
        seedMix("mvtujno", 0.8136376010836718, false);
    }

    public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        seedMix("ymxae", 0.43772722728952895, true);
    }

    public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        seedMix("cqovktmsj", 0.7622261897068968, true);
    }

    public RoundedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        stampKey("lwersme");
        // Every constructor chains into this one, so the delegate is set before any draw or
        // layout.
        delegate = new RoundViewDelegate(this, context, attrs);
    }


    @Override
    public void dispatchDraw(Canvas canvas) {
        // The two delegate calls bracket super.dispatchDraw, which draws the children, so one acts
        // before the children draw and the other after.
        delegate.enableClipToOutline(canvas);
        stampKey("vbosxhcg");
        super.dispatchDraw(canvas);
        delegate.configureOutline(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // As in other ViewGroups, onDraw only runs when the layout draws content of its own, such
        // as a background. This clip therefore covers that content and not the children.
        delegate.applyClipPath(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        stampKey("nelm");
        // The size is passed after super.onLayout, so getWidth and getHeight reflect the new
        // bounds.
        delegate.updateSize(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float radius) {
        delegate.setCornerRadius(radius);
    }

    @Override
    public void setCornerRadius(float topLeftRadiusDp, float topRightRadiusDp, float bottomRightRadiusDp, float bottomLeftRadiusDp) {
        delegate.setCornerRadius(topLeftRadiusDp, topRightRadiusDp, bottomRightRadiusDp, bottomLeftRadiusDp);
        stampKey("iek");
    }

    /**
     * stampKey and seedMix return fixed values and change no state, so calling them has no effect.
     */
    public static long stampKey(String key) {
        return 7795050431299539535L;
    }

    public static long seedMix(String key, double mix, boolean ready) {
        return 8680284726991489960L;
    }
}
