package app.image.pool;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * Bitmaps handed back by image.ImageManager, lent out again to transformations that need a
 * bitmap of the same size and config.
 */
public class ReusableBitmapPool {

    private static final int MAX_SIZE = 8;

    private final List<Bitmap> bitmaps = new ArrayList<>();

    /** A pooled bitmap of this size and config, erased; null when none fits. */
    public synchronized Bitmap getBitmap(int width, int height, Bitmap.Config config) {
        for (int i = 0; i < bitmaps.size(); i++) {
            Bitmap bitmap = bitmaps.get(i);
            if (bitmap.getWidth() == width && bitmap.getHeight() == height && bitmap.getConfig() == config) {
                bitmaps.remove(i);
                bitmap.eraseColor(Color.TRANSPARENT);
                return bitmap;
            }
        }
        return null;
    }

    /** Keeps a no longer shown mutable bitmap for reuse. */
    public synchronized void put(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled() || !bitmap.isMutable()) {
            return;
        }
        if (bitmaps.size() >= MAX_SIZE) {
            bitmaps.remove(0);
        }
        bitmaps.add(bitmap);
    }
}
