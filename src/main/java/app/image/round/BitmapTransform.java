package app.image.round;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Draws a bitmap onto a canvas in its own way (for example with round corners) inside the bounds
 * it was last given.
 */
public interface BitmapTransform {

    void setBounds(Rect bounds);

    void transform(Canvas canvas, Paint paint, Bitmap bitmap);
}
