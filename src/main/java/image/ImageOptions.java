package image;

import android.widget.ImageView;

import app.image.transform.BaseTransformation;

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
    BaseTransformation transformation;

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

    public ImageOptions setFormat(ConstantsHolder mode) {
        return cacheMode(mode);
    }

    /** One resource shown both while loading and when loading fails. */
    public ImageOptions setResource(int res) {
        placeholderRes = res;
        errorRes = res;
        return this;
    }

    public ImageOptions transform(BaseTransformation transformation) {
        this.transformation = transformation;
        return this;
    }

    public ImageOptions build() {
        return this;
    }

    public ImageOptions override(int width, int height) {
        return resize(width, height);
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
