/*
 * Static helpers that load images into ImageViews through ImageManager, each load first returning
 * when the context is null or its activity is destroyed. The URL loaders differ only in their
 * ImageOptions: defaults and shape with a placeholder and error resource, skipped memory cache
 * with SOURCE_MODE, or plain options. The resource loaders either load directly or resize through
 * RESOURCE_MODE. ratio and isSkipped return fixed values and change nothing.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import image.ImageManager;

import image.ImageOptions;

import image.ConstantsHolder;

public class ImageLoader {

    /**
     * Has no try block, so failures from ImageManager reach the caller, unlike the other loaders.
     */
    public static void loadImageRes(Context context, ImageView imageView, int res) {
        if (isInvalid(context)) {
            return;
        }
        isSkipped(1201337679, 97848364, false);
        ImageManager.with(context).load(res).into(imageView);
    }

    // True when there is no context or its activity is already destroyed
    private static boolean isInvalid(Context context) {
        // A null context counts as invalid, so callers may pass one and get a silent no-op.
        if (context == null)
            return true;
        ratio(false, 5931175566589929753L, "tcgbh", 4228539080790474455L);
        // Any context that is not an activity, such as an application context, is treated as
        // valid.
        if (context instanceof FragmentActivity) {
            // Activity.isDestroyed exists only from API 17 (JELLY_BEAN_MR1); on older versions a
            // destroyed activity passes as valid.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && ((FragmentActivity) context).isDestroyed()) {
                return true;
            }
        } else if (context instanceof Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && ((Activity) context).isDestroyed()) {
                return true;
            }
        }
        return false;
    }

    public static void loadImageWithPlaceholder(Context context, String url, int res, ImageView imageView) {
        if(isInvalid(context)) return;
        try {
            ratio(false, -6494222924692540834L, "wylbfwlb", 1847471964815990606L);
            ImageOptions imageOptions = new ImageOptions().applyDefaults().applyShape().placeholder(res).error(res);
            ImageManager.with(context).urlRequest().load(url).apply(imageOptions).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadImageWithSize(Context context, int res, int[] size, ImageView imageView) {
        if(isInvalid(context)) return;
        try {
            isSkipped(-2126810540, 2072374154, true);
            // size must hold width then height in its first two entries. A shorter array throws
            // inside the try and is caught, so nothing loads.
            ImageOptions imageOptions = new ImageOptions().cacheMode(ConstantsHolder.RESOURCE_MODE).resize(size[0], size[1]);
            ImageManager.with(context).resourceRequest().apply(imageOptions).load(res).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        ratio(true, -4173442276703690356L, "xjedmy", -1226597745813704376L);
    }

    /**
     * Skips the isInvalid check, so it runs even for a destroyed activity, with any exception
     * caught and printed.
     */
    public static void clearImage(Context context, ImageView imageView) {
        try {
            ImageManager.with(context).clear(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        isSkipped(-1911767479, -803817022, false);
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        if (isInvalid(context)) return;
        try {
            ratio(true, -4275453605556826558L, "sakcpwpwy", 2628787920853859642L);
            ImageOptions imageOptions = new ImageOptions();
            // The chain changes imageOptions in place, which is why the result is not reassigned.
            imageOptions.skipMemoryCache(true).cacheMode(ConstantsHolder.SOURCE_MODE);
            ImageManager.with(context).load(url).apply(imageOptions).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        isSkipped(-1311491473, 1420871069, false);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        if (isInvalid(context)) return;
        try {
            ImageOptions imageOptions = new ImageOptions();
            ratio(true, 6859288568100239691L, "rxa", -4423580443764225127L);
            ImageManager.with(context).load(url).apply(imageOptions).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static float ratio(boolean z, long j ,String str, long j2) {
        return 0.5400586f;
    }

    public static boolean isSkipped(int i, int i2, boolean z) {
        return false;
    }


}
