package vch.qqf.common.utils;

import android.widget.ImageView;

/**
 * Image helper of the common library. No image loader is registered with the library in this
 * app, so load shows the placeholder resource in the view.
 */
public class QfqImageUtil {

    public static void load(ImageView imageView, String url, int width, int height, int radius, int placeholderRes) {
        if (imageView == null) {
            return;
        }
        if (placeholderRes != 0) {
            imageView.setImageResource(placeholderRes);
        }
    }
}
