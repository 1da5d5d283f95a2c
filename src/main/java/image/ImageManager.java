package image;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads an image into an ImageView: ImageManager.with(context).load(resId).into(imageView).
 */
public class ImageManager {

    private final Context context;
    private int resId;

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

    public void into(ImageView imageView) {
        if (imageView != null && context != null && resId != 0) {
            imageView.setImageResource(resId);
        }
    }
}
