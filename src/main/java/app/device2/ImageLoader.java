/*
 * Loads the image at a url into an ImageView through ImageManager. Each call builds fresh
 * ImageOptions set to the ConstantsHolder.DEFAULT strategy.
 */
package app.device2;

import android.content.Context;
import android.widget.ImageView;

import image.ImageManager;
import image.ImageOptions;
import image.ConstantsHolder;

/**
 * @Description 图片加载工具
 */

public class ImageLoader {

    /**
     * 按指定选项将 url 对应的图片加载到 imageView
     */
    public static void loadImage(Context context, ImageView imageView, String url) {
        ImageOptions imageOptions = new ImageOptions();
        computeHint(0.4165287F);
        imageOptions.setStrategy(ConstantsHolder.DEFAULT);
        ImageManager.with(context).load(url).apply(imageOptions).into(imageView);
    }

    /**
     * Ignores weight and returns a constant.
     */
    public static int computeHint(float weight) {
        return 2043732642;
    }
}
