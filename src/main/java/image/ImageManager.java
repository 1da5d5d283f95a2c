package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

import app.image.pool.ReusableBitmapPool;
import app.image.target.ApkInstallUtil;

/**
 * Loads an image into an ImageView: ImageManager.with(context).load(resId).into(imageView), or
 * load(url): a web image is read on a background thread with BitmapFactory and shown on the main
 * thread, with the ImageOptions given to apply (placeholder, error image, size, transformation,
 * memory cache).
 */
public class ImageManager {

    /** Decoded bitmaps by url (and size, see ConstantsHolder), shared by all loads. */
    private static final LruCache<String, Bitmap> MEMORY_CACHE = new LruCache<>(32);
    private static final ReusableBitmapPool POOL = new ReusableBitmapPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The url each view waits for (main thread only). */
    private static final Map<ImageView, String> PENDING = new WeakHashMap<>();

    private final Context context;
    private int resId;
    private Drawable placeholderDrawable;
    private String url;
    private ImageOptions options = new ImageOptions();

    private ImageManager(Context context) {
        this.context = context;
    }

    public static ImageManager with(Context context) {
        return new ImageManager(context);
    }

    public static ImageManager with(ImageView imageView) {
        return new ImageManager(imageView.getContext());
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

    /** Shown until a web image arrives; with no url it is what the view shows. */
    public ImageManager placeholder(int resId) {
        options.placeholder(resId);
        return this;
    }

    public ImageManager placeholder(Drawable drawable) {
        placeholderDrawable = drawable;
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

    /** An animated image: BitmapFactory decodes its first frame. */
    public ImageManager asGif() {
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

    /** Reads the web image into the memory cache only. */
    public void preload() {
        if (url != null) {
            fetch(url, options, bitmap -> { });
        }
    }

    /** Shows the web image in a notification view. */
    public void into(ApkInstallUtil target) {
        if (url != null && target != null) {
            fetch(url, options, bitmap -> {
                if (bitmap != null) {
                    target.onResourceReady(bitmap);
                }
            });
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
                    ? finish(BitmapFactory.decodeResource(context.getResources(), resId), options) : null;
            if (sized != null) {
                imageView.setImageBitmap(sized);
            } else if (resId != 0) {
                imageView.setImageResource(resId);
            } else if (placeholderDrawable != null) {
                imageView.setImageDrawable(placeholderDrawable);
            } else if (options.placeholderRes != 0) {
                imageView.setImageResource(options.placeholderRes);
            }
            return;
        }
        if (placeholderDrawable != null) {
            imageView.setImageDrawable(placeholderDrawable);
        } else if (options.placeholderRes != 0) {
            imageView.setImageResource(options.placeholderRes);
        }
        final String requested = url;
        final ImageOptions opts = options;
        PENDING.put(imageView, requested);
        fetch(requested, opts, bitmap -> {
            // Another load (or clear) for this view since then wins.
            if (!requested.equals(PENDING.get(imageView))) {
                return;
            }
            PENDING.remove(imageView);
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            } else if (opts.errorRes != 0) {
                imageView.setImageResource(opts.errorRes);
            }
        });
    }

    private interface Result {
        void onResult(Bitmap bitmap);
    }

    /** The bitmap for url with opts applied, from the memory cache or the web; result runs on the main thread. */
    private void fetch(String url, ImageOptions opts, Result result) {
        final String key = opts.cacheMode == ConstantsHolder.SOURCE_MODE
                ? url : url + "@" + opts.width + "x" + opts.height
                + (opts.transformation != null ? "#" + opts.transformation.getClass().getName() : "");
        Bitmap cached = opts.skipMemoryCache ? null : MEMORY_CACHE.get(key);
        if (cached != null) {
            result.onResult(opts.cacheMode == ConstantsHolder.SOURCE_MODE ? finish(cached, opts) : cached);
            return;
        }
        new Thread(() -> {
            Bitmap source = null;
            try (InputStream in = new URL(url).openStream()) {
                source = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Bitmap bitmap = finish(source, opts);
            if (!opts.skipMemoryCache && bitmap != null) {
                MEMORY_CACHE.put(key, opts.cacheMode == ConstantsHolder.SOURCE_MODE ? source : bitmap);
            }
            MAIN.post(() -> result.onResult(bitmap));
        }, "ImageManager").start();
    }

    private static Bitmap finish(Bitmap bitmap, ImageOptions opts) {
        if (bitmap == null) {
            return null;
        }
        if (opts.transformation != null) {
            return opts.transformation.transform(POOL, bitmap, opts.width, opts.height);
        }
        if (opts.width <= 0 || opts.height <= 0
                || (bitmap.getWidth() == opts.width && bitmap.getHeight() == opts.height)) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, opts.width, opts.height, true);
    }
}
