package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

/**
 * Image loading the app supplies to the common library.
 */
public interface QfqImageLoader {

    void load(ImageView imageView, int resId);

    void load(ImageView imageView, Drawable drawable);

    void load(ImageView imageView, String url, int overrideWidth, int overrideHeight, int radius, int placeholderRes, int errorRes);

    void load(Context context, int requestCode, Notification notification, RemoteViews remoteView, int viewId, String url);

    void preload(Context context, String url, int overrideSize);
}
