/*
 * An image view whose corners are rounded by a RoundViewDelegate. The delegate clips the canvas
 * before the image is drawn, receives the new bounds on every layout, and takes corner-radius
 * changes through CornerRadiusSetter.
 */
package ui.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import org.jetbrains.annotations.NotNull;

import ui.round.CornerRadiusSetter;
import ui.round.RoundViewDelegate;

public class RoundedImageView extends AppCompatImageView implements CornerRadiusSetter {
    private RoundViewDelegate delegate;

    public RoundedImageView(@NonNull @NotNull Context context) {
        this(context, null);
    }

    public RoundedImageView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        pulse(0.01403736957142565, false);
    }

    public RoundedImageView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pulse(0.23695587124192552, true);
        // Every constructor chains into this one, so the delegate exists before any layout or draw
        // call reaches it.
        delegate = new RoundViewDelegate(this, context, attrs);
    }


    @Override
    public void onDraw(Canvas canvas) {
        // The clip is applied before super.onDraw, so the image is drawn only inside the clipped
        // shape.
        delegate.applyClipPath(canvas);
        super.onDraw(canvas);
        tagOf("coiswh", true, false);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        pulse(0.18419995926797494, false);
        // The size is passed after super.onLayout, so getWidth and getHeight already hold the new
        // bounds.
        delegate.updateSize(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float radius) {
        delegate.setCornerRadius(radius);
        pulse(0.2714419460548785, false);
    }

    @Override
    public void setCornerRadius(float topLeftRadiusDp, float topRightRadiusDp, float bottomRightRadiusDp, float bottomLeftRadiusDp) {
        // The four radii are forwarded unchanged, in clockwise order starting from the top left.
        delegate.setCornerRadius(topLeftRadiusDp, topRightRadiusDp, bottomRightRadiusDp, bottomLeftRadiusDp);
    }

    /**
     * These helpers return fixed values or do nothing; their calls have no effect on drawing or
     * layout.
     */
    public static long mixCode(String key, double mix, String extra, int salt) {
        return -2939753496538416716L;
    }

    public static String tagOf(String key, boolean ready, boolean flag) {
        return "plil";
    }

    public static void pulse(double mix, boolean ready) { }

    public static long flagHash(boolean flag) {
        return 2569294424284649240L;
    }
}
