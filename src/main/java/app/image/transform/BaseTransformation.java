package app.image.transform;

import android.graphics.Bitmap;

import java.security.MessageDigest;

import app.image.pool.ReusableBitmapPool;

/**
 * A change applied to a loaded bitmap before image.ImageManager shows it. The base transform
 * brings the bitmap to the requested size (a size of zero or less keeps it); subclasses call it
 * first and then draw their own change.
 */
public abstract class BaseTransformation {

    public Bitmap transform(ReusableBitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        if (toTransform == null || outWidth <= 0 || outHeight <= 0
                || (toTransform.getWidth() == outWidth && toTransform.getHeight() == outHeight)) {
            return toTransform;
        }
        return Bitmap.createScaledBitmap(toTransform, outWidth, outHeight, true);
    }

    /** Adds what makes this transformation's output distinct to a cache key. */
    public abstract void updateDiskCacheKey(MessageDigest messageDigest);
}
