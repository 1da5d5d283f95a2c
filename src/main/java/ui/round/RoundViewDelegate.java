/*
 * Rounds a view's corners either by clipping a canvas to a curved path or by giving the view a
 * rounded-rectangle outline. The constructor takes a common radius and four corner radii from XML
 * attributes. updateSize must run before applyClipPath, which skips clipping while the stored
 * height is zero and the radii are non-negative. The outline uses only the common radius, while
 * the path uses the four corner values.
 */
package ui.round;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.chicken.luckystar.R;
import app.util5.ScreenUtils2;

public class RoundViewDelegate implements CornerRadiusSetter {
    public View view;
    public float width;
    public float height;

    private float radius;
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;

    /**
     * Used only in the constructor, as dp for the common radius but as raw pixels for the corner
     * defaults it is then compared against.
     */
    public float defaultRadius = 4f;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view);

        radius = typedArray.getDimension(R.styleable.pub_round_view_pubRadius, ScreenUtils2.dpToPx(context, defaultRadius));
        // Example: pubRadius 12px and no corner attributes make each corner read 4 and then become
        // 12; a corner set to exactly 4px is also replaced.
        topLeftRadius = typedArray.getDimension(R.styleable.pub_round_view_pubTopLeftRadius, defaultRadius);
        topRightRadius = typedArray.getDimension(R.styleable
            .pub_round_view_pubTopRightRadius, defaultRadius);
        bottomLeftRadius = typedArray.getDimension(R.styleable
            .pub_round_view_pubBottomLeftRadius, defaultRadius);
        bottomRightRadius = typedArray.getDimension(R.styleable
            .pub_round_view_pubBottomRightRadius, defaultRadius);
        typedArray.recycle();

        // Corners left at the default fall back to the common radius
        if (defaultRadius == topLeftRadius) {
            topLeftRadius = radius;
        }

        if (defaultRadius == topRightRadius) {
            topRightRadius = radius;
        }

        if (defaultRadius == bottomLeftRadius) {
            bottomLeftRadius = radius;
        }

        if (defaultRadius == bottomRightRadius) {
            bottomRightRadius = radius;
        }
    }

    /**
     * Only the last two arguments are stored; they bound the path built in applyClipPath.
     */
    public void updateSize(boolean usePadding, int w, int h, int oldw, int oldh, float viewWidth, float viewHeight) {
        width = viewWidth;
        height = viewHeight;
    }

    /**
     * Changes only the per-corner values used by applyClipPath; the common radius, and so the
     * outline, stays as read at construction.
     */
    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        this.topLeftRadius = topLeft;
        this.topRightRadius = topRight;
        this.bottomLeftRadius = bottomLeft;
        this.bottomRightRadius = bottomRight;
    }

    @Override
    public void setCornerRadius(float radius) {
        this.setCornerRadius(radius, radius, radius, radius);
    }

    public void applyClipPath(Canvas canvas) {
        // Prevent invalid sizes (negative or radius sum is greater than the view size)
        final float minWidth = Math.max(topLeftRadius, bottomLeftRadius) + Math.max(topRightRadius, bottomRightRadius);
        final float minHeight = Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius);
        // Example: corners 10, 20, 10, 20 (top-left, top-right, bottom-left, bottom-right) give
        // minWidth 30 and minHeight 40, so a 100 by 40 view stays unclipped.
        if (width < minWidth || height <= minHeight) {
            return;
        }

        // Runs clockwise from the top edge; each corner is a quadratic curve controlled by the
        // rectangle corner.
        Path path = new Path();
        // top left (  ))>
        path.moveTo(topLeftRadius, 0);
        // top right ((   )
        path.lineTo(width - topRightRadius, 0);
        path.quadTo(width, 0, width, topRightRadius);
        // bottom right )  )
        path.lineTo(width, height - bottomRightRadius);
        path.quadTo(width, height, width - bottomRightRadius, height);
        // bottom left <(  )
        path.lineTo(bottomLeftRadius, height);
        path.quadTo(0, height, 0, height - bottomLeftRadius);
        // top left (  ))>
        path.lineTo(0, topLeftRadius);
        path.quadTo(0, 0, topLeftRadius, 0);
        // Only later drawing on this canvas is clipped, so call this before drawing the content.
        canvas.clipPath(path);
    }

    /**
     * The canvas is not used; the clip shape comes from the view's outline provider, as set by
     * configureOutline.
     */
    public void enableClipToOutline(Canvas canvas) {
        view.setClipToOutline(true);
    }

    public void configureOutline(Canvas canvas) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Uses the view's current size at each query, but always the common radius.
                outline.setRoundRect(0, 0, RoundViewDelegate.this.view.getWidth(), RoundViewDelegate.this.view.getHeight(),
                    RoundViewDelegate.getRadius(RoundViewDelegate.this));
            }

            // Ignores its arguments and returns a constant.
            public static double stubDoubleValue(long seed, long salt, float jitter) {
                return 0.05046402307176323;
            }

            public static float stubFloatValue(float seed) {
                return 0.64906716f;
            }

            public static boolean stubBooleanValue(double seed, double salt, int hint, long token) {
                return true;
            }
        });
    }

    /**
     * Accessor for the common radius, read by the outline provider.
     */
    public static float getRadius(RoundViewDelegate roundViewDelegate) {
        return roundViewDelegate.radius;
    }

    public static float stubFloat(String seed, boolean toggle, String salt, boolean wideRange) {
        return 0.5856321f;
    }

    public static boolean stubBoolean(double seed, float jitter, long salt, String tag) {
        return true;
    }

    public static String stubString(long seed, double primary, double secondary, double spread) {
        return "fhdsupvqa";
    }

    public static int stubInt(long seed, int minValue, double spread, int digits) {
        return -1739189921;
    }

    public static boolean stubFlag(int seed, int threshold, double jitter) {
        return false;
    }
}
