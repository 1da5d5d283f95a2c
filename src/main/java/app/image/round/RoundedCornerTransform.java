/*
 * Draws a bitmap into a stored bounds rectangle with rounded corners, using a BitmapShader that is
 * built on first use and cached. A changed radius or new bounds clears the cache, so the next
 * transform rebuilds the shader. A zero radius skips the shader entirely. The caller supplies the
 * Canvas and Paint, and transform leaves its shader set on that Paint.
 */
package app.image.round;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

public class RoundedCornerTransform implements BitmapTransform {

    private final RectF bounds = new RectF();
    private float radius;
    /**
     * Null whenever it must be rebuilt; it wraps the bitmap passed to the first transform after it
     * was last cleared.
     */
    private Shader shader;

    public RoundedCornerTransform(@FloatRange(from = 0.0) float radius) {
        updateRadius(radius);
    }

    private void updateRadius(@FloatRange(from = 0.0) float radius) {
        // Negative input is clamped, so -4 becomes 0; an unchanged radius keeps the cached shader.
        radius = Math.max(0f, radius);
        if (radius != this.radius) {
            this.radius = radius;
            this.shader = null;
        }
    }

    @Override
    public void transform(final Canvas canvas, final Paint paint, final Bitmap bitmap) {
        // With no rounding, the whole bitmap is scaled into bounds by a plain drawBitmap.
        if (this.radius == 0f) {
            canvas.drawBitmap(bitmap, null, this.bounds, paint);
            return;
        }

        if (this.shader == null) {
            final Shader.TileMode TILE_MODE = Shader.TileMode.CLAMP;
            this.shader = new BitmapShader(bitmap, TILE_MODE, TILE_MODE);
            final Matrix matrix = new Matrix();
            matrix.setTranslate(this.bounds.left, this.bounds.top);
            // Maps bitmap pixels onto bounds: with bounds 200x100 at (10, 20) and a 100x50 bitmap,
            // points are scaled by 2 and then shifted by (10, 20).
            matrix.preScale(this.bounds.width() / bitmap.getWidth(), this.bounds.height() / bitmap.getHeight());
            this.shader.setLocalMatrix(matrix);
        }

        paint.setShader(this.shader);
        canvas.drawRoundRect(this.bounds, this.radius, this.radius, paint);
    }

    @FloatRange(from = 0.0)
    public float getRadius() {
        return this.radius;
    }

    @NonNull
    public RectF getBounds() {
        return this.bounds;
    }

    public void setRadius(@FloatRange(from = 0.0) float radius) {
        updateRadius(radius);
    }

    @Override
    public void setBounds(Rect bounds) {
        // The shader's matrix depends on these bounds, so it is dropped and rebuilt on the next
        // transform.
        this.bounds.set(bounds);
        this.shader = null;
    }
}
