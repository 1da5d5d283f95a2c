package roundcorner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Clips a layout's drawing to a rounded rectangle. The radius comes from the layout's
 * corner_radius attribute (a dimension) and can be changed later with setCornerRadius.
 */
public class RoundCornerHelper {

    private final View view;
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private float cornerRadius;

    public RoundCornerHelper(View view, Context context, AttributeSet attrs, int[] styleable, int radiusIndex) {
        this.view = view;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, styleable);
        cornerRadius = typedArray.getDimension(radiusIndex, 0f);
        typedArray.recycle();
        view.setWillNotDraw(false);
    }

    /**
     * Saves the canvas and clips it, so the children drawn next keep inside the round corners.
     */
    public void beforeDispatchDraw(Canvas canvas) {
        canvas.save();
        if (cornerRadius > 0 && !clipPath.isEmpty()) {
            canvas.clipPath(clipPath);
        }
    }

    /**
     * Undoes the clip set by beforeDispatchDraw.
     */
    public void afterDispatchDraw(Canvas canvas) {
        canvas.restore();
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        bounds.set(0, 0, right - left, bottom - top);
        buildPath();
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        buildPath();
        view.invalidate();
    }

    private void buildPath() {
        clipPath.reset();
        if (bounds.width() > 0 && bounds.height() > 0) {
            clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        }
    }
}
