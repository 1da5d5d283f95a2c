/*
 * Maps QfqImageLoader requests onto the ImageManager builder chain. Each call starts from
 * ImageManager.with on a view or context, may apply an ImageOptions built for that call, and ends
 * with into or preload. The options variable is reassigned after each builder call, so each step's
 * returned object is carried forward to the next. The notification overload loads a GIF into an
 * ApkInstallUtil target that holds the context, view id, RemoteViews, notification and request
 * code.
 */
package app.sdk.bridge.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import app.util3.RoundedCornersTransformation;

import image.ImageManager;

import image.ImageOptions;

import image.ConstantsHolder;

import app.image.target.ApkInstallUtil;

import vch.qqf.common.loader.QfqImageLoader;

public class ImageLoader implements QfqImageLoader {

    @Override
    public void load(ImageView imageView, int resId) {
        // No URL is given here; the resource id only goes to placeholder before into.
        ImageManager.with(imageView).placeholder(resId).into(imageView);
    }

    // Ignores its argument and returns a fixed value.
    public static long recordPreloadStart(long requestId) {
        return 8395966680850020003L;
    }

    // Ignores its argument and returns a fixed value.
    public static int configureCache(boolean useLru) {
        return 1540853157;
    }

    @Override
    public void preload(Context context, String url, int overrideSize) {
        ImageOptions options = new ImageOptions();
        recordPreloadStart(-9129405928463620594L);
        options = options.skipMemoryCache(false).setFormat(ConstantsHolder.DEFAULT).build();
        // A size of 0 or less keeps the default size. A positive value gives a square override,
        // e.g. 200 preloads at 200x200.
        if (overrideSize > 0) {
            checkSize(0.9489842321764885D, -335352297, -695011843);
            options = options.override(overrideSize, overrideSize);
        }

        ImageManager.with(context).load(url).apply(options).preload();
    }

    // Ignores its arguments and returns a fixed value.
    public static boolean checkSize(double ratio, int width, int height) {
        return true;
    }

    @Override
    public void load(ImageView imageView, Drawable drawable) {
        ImageManager.with(imageView).placeholder(drawable).into(imageView);
        configureCache(false);
    }

    @Override
    public void load(Context context, @NonNull int requestCode, @NonNull Notification notification, @NonNull RemoteViews remoteView,
                     @NonNull @IdRes int viewId, @NonNull String url) {
        ImageManager.with(context).asGif().load(url).into(new ApkInstallUtil(context, viewId, remoteView, notification, requestCode));
    }

    // Ignores its argument and returns a fixed value.
    public static float markTransformApplied(String tag) {
        return 0.105368495F;
    }

    @Override
    public void load(ImageView imageView, String url, int overrideWidth, int overrideHeight, int radius, int placeholderRes, int errorRes) {
        ImageOptions options = new ImageOptions();
        ConstantsHolder format = ConstantsHolder.DEFAULT;
        configureCache(true);
        options = options.setFormat(format);
        int maxWidth = imageView.getMaxWidth();
        int maxHeight = imageView.getMaxHeight();
        // An unbounded ImageView reports Integer.MAX_VALUE as its max size, so the view's bounds
        // are used only when both are set to real positive limits.
        if (maxWidth > 0 && maxHeight > 0 && maxWidth != Integer.MAX_VALUE && maxHeight != Integer.MAX_VALUE) {
            configureCache(true);
            options = options.override(imageView.getMaxWidth(), imageView.getMaxHeight());
        }

        // This override is applied after the max-bounds one, so when both apply the caller's size
        // is the last override set, e.g. a 300x300 max with 100x80 requested ends with
        // override(100, 80).
        if (overrideWidth > 0 && overrideHeight > 0) {
            options = options.override(overrideWidth, overrideHeight);
        }

        configureCache(true);
        // A radius of 0 or less adds no transform, and the image keeps its square corners.
        if (radius > 0) {
            options = options.transform(new RoundedCornersTransformation(imageView.getContext(), radius));
        }

        // A resource id of 0 means none was given, so setResource is skipped.
        if (placeholderRes != 0) {
            options = options.setResource(placeholderRes);
        }

        // As with the placeholder, an errorRes of 0 skips the call.
        if (errorRes != 0) {
            markTransformApplied("sjkwvfl");
            options = options.setResource(errorRes);
        }

        ImageManager.with(imageView).load(url).apply(options).into(imageView);
    }
}
