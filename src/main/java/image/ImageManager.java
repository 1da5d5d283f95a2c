package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Loads an image into an ImageView: ImageManager.with(context).load(resId).into(imageView).
 */
public class ImageManager {

    /** Decoded bitmaps by url (and size, see ConstantsHolder), shared by all loads. */
    private static final LruCache<String, Bitmap> MEMORY_CACHE = new LruCache<>(32);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The url each view waits for (main thread only). */
    private static final Map<ImageView, String> PENDING = new WeakHashMap<>();

    private final Context context;
    private int resId;
    private String url;
    private ImageOptions options = new ImageOptions();

    private ImageManager(Context context) {
        this.context = context;
    }

    public static ImageManager with(Context context) {
        return new ImageManager(context);
    }

    /** The drawable resource to show. */
    public ImageManager load(int resId) {
        this.resId = resId;
        return this;
    }

    /** An image from the web: ImageManager.with(context).load(url).into(imageView). */
    public ImageManager load(String url) {
        this.url = url;
        return this;
    }

    /** A web image request; load(url) names the image. */
    public ImageManager urlRequest() {
        return this;
    }

    /** A resource image request; load(resId) names the image. */
    public ImageManager resourceRequest() {
        return this;
    }

    public ImageManager apply(ImageOptions options) {
        if (options != null) {
            this.options = options;
        }
        return this;
    }

    /** Drops what the view shows, and a web load still running for it will not be shown. */
    public void clear(ImageView imageView) {
        if (imageView != null) {
            PENDING.remove(imageView);
            imageView.setImageDrawable(null);
        }
    }

    public void into(ImageView imageView) {
        if (imageView == null || context == null) {
            return;
        }
        options.applyScaleType(imageView);
        if (url == null) {
            PENDING.remove(imageView);
            Bitmap sized = options.width > 0 && options.height > 0 && resId != 0
                    ? scaled(BitmapFactory.decodeResource(context.getResources(), resId), options) : null;
            if (sized != null) {
                imageView.setImageBitmap(sized);
            } else if (resId != 0) {
                imageView.setImageResource(resId);
            }
            return;
        }
        final String key = options.cacheMode == ConstantsHolder.SOURCE_MODE
                ? url : url + "@" + options.width + "x" + options.height;
        Bitmap cached = options.skipMemoryCache ? null : MEMORY_CACHE.get(key);
        if (cached != null) {
            PENDING.remove(imageView);
            imageView.setImageBitmap(scaled(cached, options));
            return;
        }
        if (options.placeholderRes != 0) {
            imageView.setImageResource(options.placeholderRes);
        }
        final String requested = url;
        final ImageOptions opts = options;
        PENDING.put(imageView, requested);
        new Thread(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(requested).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Bitmap source = bitmap;
            bitmap = scaled(bitmap, opts);
            if (!opts.skipMemoryCache && bitmap != null) {
                MEMORY_CACHE.put(key, opts.cacheMode == ConstantsHolder.SOURCE_MODE ? source : bitmap);
            }
            final Bitmap shown = bitmap;
            MAIN.post(() -> {
                // Another load (or clear) for this view since then wins.
                if (!requested.equals(PENDING.get(imageView))) {
                    return;
                }
                PENDING.remove(imageView);
                if (shown != null) {
                    imageView.setImageBitmap(shown);
                } else if (opts.errorRes != 0) {
                    imageView.setImageResource(opts.errorRes);
                }
            });
        }, "ImageManager").start();
    }

    private static Bitmap scaled(Bitmap bitmap, ImageOptions opts) {
        if (bitmap == null || opts.width <= 0 || opts.height <= 0
                || (bitmap.getWidth() == opts.width && bitmap.getHeight() == opts.height)) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, opts.width, opts.height, true);
    }
}
