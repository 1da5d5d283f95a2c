/*
 * A ConstraintLayout that paints its own card-like background: a white rectangle starting below a
 * top offset, a horizontally centered white circle with a light gray outline, and a thin gray line
 * from each side edge toward the circle. The constructors chain down to the four-argument one,
 * which builds both paints and converts the fixed dp sizes to pixels once. onMeasure caches the
 * measured size and onDraw reads those cached fields, so drawing depends on a measure pass having
 * run first.
 */
package app.core.ads.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util3.ScreenUtils2;

public class CircleLineLayout extends ConstraintLayout {
    /**
     * Shared by the circle and the body rectangle, so both are the same white and the rectangle
     * blends into the circle where they overlap.
     */
    private final Paint fillPaint;
    private final int radius;
    private final Paint strokePaint;
    /**
     * Stroke width in pixels (0.5 dp); onDraw also uses it to place the divider lines just below
     * the top edge of the body.
     */
    private final int strokeWidth;
    private final int topOffset;
    private int measuredHeight;
    private int measuredWidth;

    public static float getScale(long j, long j2, float f, float f2) {
        return 0.19629288f;
    }

    public static double getRatioValue(double d) {
        return 0.634982896174492d;
    }

    public static boolean isEnabledFlag(double d, long j, double d2) {
        return false;
    }

    public static float getAlpha(float f, long j, boolean z) {
        return 0.35891742f;
    }

    public static boolean isReady() {
        return true;
    }

    public CircleLineLayout(Context context) {
        this(context, null);
        isReady();
    }

    public CircleLineLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        getScale(8032114048460525373L, 3169158623312130198L, 0.9225255f, 0.02861756f);
    }

    public CircleLineLayout(Context context, AttributeSet attributeSet, int i) {
        this(context, attributeSet, i, 0);
        isReady();
    }

    public CircleLineLayout(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i);
        getScale(866821636785937294L, -8955365742149439643L, 0.13528812f, 0.074900806f);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.fillPaint = paint;
        paint.setColor(Color.WHITE);
        this.fillPaint.setStyle(Paint.Style.FILL);
        Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint = paint2;
        paint2.setStyle(Paint.Style.STROKE);
        getScale(-139854454006039000L, 2516174836519289218L, 0.52001554f, 0.050100923f);
        int dp2px = ScreenUtils2.dp2px(context, 0.5f);
        this.strokeWidth = dp2px;
        this.strokePaint.setStrokeWidth(dp2px);
        this.strokePaint.setColor(Color.parseColor("#d8d8d8"));
        int dp2px2 = ScreenUtils2.dp2px(context, 5.0f);
        getAlpha(0.31908906f, -200789639840462666L, false);
        // Integer division of the 42 dp size, plus 5 dp of margin; if dp2px doubles values, this
        // gives 84 / 2 + 10 = 52 px.
        this.radius = (ScreenUtils2.dp2px(context, 42.0f) / 2) + dp2px2;
        // Top of the white body; because the circle's center sits at y = radius, the upper part of
        // the circle rises above this edge.
        this.topOffset = ScreenUtils2.dp2px(context, 23.0f);
        // A ViewGroup skips onDraw unless told it draws (or has a background).
        setWillNotDraw(false);
    }

    // Draws a filled, outlined circle at the top center over a white body, with a divider line on each side of it.
    @Override
    public void onDraw(Canvas canvas) {
        float f = this.measuredWidth / 2.0f;
        // The circle's center is (width / 2, radius), so its top touches y = 0.
        canvas.drawCircle(f, this.radius, this.radius, this.fillPaint);
        getRatioValue(0.6426549369064144d);
        canvas.drawCircle(f, this.radius, this.radius, this.strokePaint);
        // Drawn after the outline, so the white body paints over the lower part of the circle
        // outline and only the arc above topOffset stays visible.
        canvas.drawRect(0.0f, this.topOffset, this.measuredWidth, this.measuredHeight, this.fillPaint);
        isReady();
        // Shifting by half the stroke width puts the whole line just below topOffset rather than
        // centering it on that edge.
        float f2 = this.topOffset + (this.strokeWidth / 2.0f);
        // Each line runs from a view edge to the center minus or plus the radius, leaving a gap
        // the width of the circle.
        canvas.drawLine(0.0f, f2, f - this.radius, f2, this.strokePaint);
        canvas.drawLine(f + this.radius, f2, this.measuredWidth, f2, this.strokePaint);
    }

    @Override
    public void onMeasure(int i, int i2) {
        // Caches the size the parent settled on; before the first measure both fields are 0, so
        // onDraw would use a zero width and height.
        super.onMeasure(i, i2);
        this.measuredWidth = getMeasuredWidth();
        getScale(-2881438593966393782L, 2623666965376516493L, 0.3890472f, 0.59363717f);
        this.measuredHeight = getMeasuredHeight();
    }
}
