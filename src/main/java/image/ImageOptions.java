package image;

import android.widget.ImageView;

/**
 * Options for one ImageManager load: placeholder and error images, target size, shape, and how the
 * memory cache is used. Setters return this so they chain.
 */
public class ImageOptions {

    int placeholderRes;
    int errorRes;
    int width;
    int height;
    boolean skipMemoryCache;
    boolean centerCrop;
    ConstantsHolder cacheMode = ConstantsHolder.DEFAULT;

    /** Back to the defaults: no placeholder, no error image, original size, memory cache on. */
    public ImageOptions applyDefaults() {
        placeholderRes = 0;
        errorRes = 0;
        width = 0;
        height = 0;
        skipMemoryCache = false;
        centerCrop = false;
        cacheMode = ConstantsHolder.DEFAULT;
        return this;
    }

    /** Crops the image to fill the view's shape. */
    public ImageOptions applyShape() {
        centerCrop = true;
        return this;
    }

    public ImageOptions placeholder(int res) {
        placeholderRes = res;
        return this;
    }

    public ImageOptions error(int res) {
        errorRes = res;
        return this;
    }

    public ImageOptions cacheMode(ConstantsHolder mode) {
        cacheMode = mode;
        return this;
    }

    public ImageOptions setStrategy(ConstantsHolder mode) {
        return cacheMode(mode);
    }

    public ImageOptions resize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public ImageOptions skipMemoryCache(boolean skip) {
        skipMemoryCache = skip;
        return this;
    }

    void applyScaleType(ImageView imageView) {
        if (centerCrop) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }
}
