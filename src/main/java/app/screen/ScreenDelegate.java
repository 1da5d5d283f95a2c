package app.screen;

import android.app.Activity;

/**
 * Tells ScreenUtils2 whether the screen has a display cutout and how tall it is.
 */
public interface ScreenDelegate {

    boolean hasCutout(Activity activity);

    int getCutoutHeight(Activity activity);
}
