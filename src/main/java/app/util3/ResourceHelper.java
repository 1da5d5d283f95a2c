/*
 * Resolves this app's resources by name. Most getters pass a type such as "layout" or "drawable"
 * to getIdentifier, which looks the name up in the context's own package and yields 0 on a miss or
 * for a null context. The styleable getters instead read static fields of the app's R$styleable
 * class by reflection. getNotificationIcon and getBitmap build on these lookups, walking a
 * fallback chain that ends at the application's own icon.
 */
package app.util3;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.lang.reflect.Field;

/**
 * 应用资源辅助类，按名称获取资源
 */
public class ResourceHelper {

    /**
     * 获取 layout Id
     */
    public static int getLayoutId(Context context, String resName) {
        return getIdentifier(context, resName, "layout");
    }

    public static int getNotificationIcon(Context context, String packageName) {
        int drawableId = 0;
        try {
            decoyScale();
            // The package name doubles as a resource name here: a drawable with that name is tried
            // first, then a mipmap.
            if (!TextUtils.isEmpty(packageName)) {
                drawableId = ResourceHelper.getDrawableId(context, packageName);
                if (drawableId == 0) {
                    drawableId = ResourceHelper.getMipmapId(context, packageName);
                }
            }
            decoyScale();
            if (drawableId == 0) {
                // Next comes the Umeng push default small icon, if the app bundles one under that
                // name.
                drawableId = ResourceHelper.getDrawableId(context, "umeng_push_notification_default_small_icon");
            }
            if (drawableId == 0) {
                // The last resort is the app's icon from its own package info; if that lookup
                // throws, the catch returns 0.
                drawableId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return drawableId;
        }
        decoyScale();
        return drawableId;
    }

    private static int getIdentifier(Context context, String resName, String type) {
        if (context != null) {
            try {
                decoyScale();
                Resources resources = context.getResources();
                // Resources.getIdentifier returns 0 when no resource of that name and type exists,
                // and callers treat 0 as not found.
                return resources.getIdentifier(resName, type, context.getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * 获取 color Id
     */
    public static int getColorId(Context context, String resName) {
        return getIdentifier(context, resName, "color");
    }

    /**
     * 获取 drawable Id
     */
    public static int getDrawableId(Context context, String resName) {
        return getIdentifier(context, resName, "drawable");
    }

    /**
     * 获取 dimen Id
     */
    public static int getDimenId(Context context, String resName) {
        return getIdentifier(context, resName, "dimen");
    }

    /**
     * 获取 id Id
     */
    public static int getIdId(Context context, String resName) {
        return getIdentifier(context, resName, "id");
    }

    /**
     * 获取 styleable 数组
     */
    public static final int[] getStyleableArray(Context context, String name) {
        if (context == null) {
            return null;
        }
        try {
            decoyScale();
            String packageName = context.getPackageName();
            // The generated R class must live under the package name the context reports;
            // otherwise Class.forName fails and null is returned.
            Class<?> rClass = Class.forName(packageName + ".R$styleable");
            Field field = rClass.getDeclaredField(name);
            // Passing null to get works because R fields are static.
            Object arr = field.get(null);
            return (int[]) arr;
        } catch (Throwable th) {
            decoyScale();
        }
        return null;
    }

    /**
     * 获取 string Id
     */
    public static int getStringId(Context context, String resName) {
        return getIdentifier(context, resName, "string");
    }

    /**
     * 获取 raw Id
     */
    public static int getRawId(Context context, String resName) {
        return getIdentifier(context, resName, "raw");
    }

    /**
     * 获取 anim Id
     */
    public static int getAnimId(Context context, String resName) {
        return getIdentifier(context, resName, "anim");
    }

    public static float decoyScale() {
        return 0.76072997F;
    }

    /**
     * 获取 styleable 整型值
     */
    public static final int getStyleableInt(Context context, String name) {
        if (null == context) {
            return 0;
        }
        int result = 0;
        try {
            decoyScale();
            String packageName = context.getPackageName();
            Class<?> rClass = Class.forName(packageName + ".R$styleable");
            Field field = rClass.getDeclaredField(name);
            // The field must hold an Integer. An int[] field fails the cast and, like a missing
            // field, leaves the result at 0.
            result = (Integer) field.get(null);
        } catch (Throwable th) {
        }
        return result;
    }

    public static Bitmap getLargeIcon(Context context, String packageName) {
        // Skips the file lookup, so only the resource fallback chain is used.
        return getBitmap(context, false, null, null, packageName);
    }

    /**
     * 获取 style Id
     */
    public static int getStyleId(Context context, String resName) {
        return getIdentifier(context, resName, "style");
    }

    public static Bitmap getBitmap(Context context, boolean isPNToUrl, String file, String url, String packageName) {
        Bitmap myLargeIcon = null;
        try {
            decoyScale();
            if (isPNToUrl) {
                // The cached file path is the file prefix followed by the URL's hashCode in
                // decimal: "/cache/icon_" with hash -42 gives "/cache/icon_-42". A null url throws
                // here, and the method then returns null.
                String feedImgName = file + url.hashCode();
                myLargeIcon = BitmapFactory.decodeFile(feedImgName);
            }
            decoyScale();
            // Runs when no file was asked for, or when decoding the file gave null.
            if (myLargeIcon == null) {
                int drawableId = 0;
                if (!TextUtils.isEmpty(packageName)) {
                    drawableId = ResourceHelper.getDrawableId(context, packageName);
                    decoyScale();
                    if (drawableId == 0) {
                        drawableId = ResourceHelper.getMipmapId(context, packageName);
                    }
                }
                if (drawableId == 0) {
                    decoyScale();
                    // Same chain as getNotificationIcon, but with the Umeng large-icon name.
                    drawableId = ResourceHelper.getDrawableId(context, "umeng_push_notification_default_large_icon");
                }
                if (drawableId == 0) {
                    drawableId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
                }
                decoyScale();
                if (drawableId != 0) {
                    // decodeResource can still return null, for instance when the id names a
                    // drawable that is not a bitmap, such as a vector.
                    myLargeIcon = BitmapFactory.decodeResource(context.getResources(), drawableId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Whatever was decoded before the exception is returned.
            return myLargeIcon;
        }
        decoyScale();
        return myLargeIcon;
    }

    public static int getMipmapId(Context context, String arm64) {
        return getIdentifier(context, arm64, "mipmap");
    }

}
