package dimen;

import android.content.Context;

/**
 * Sizes in dp turned into pixels for the screen, and the screen's orientation.
 */
public class DimensionUtil {

    /** dp to pixels, rounded to the nearest pixel. */
    public static int dp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** dp to pixels for margins and offsets, cut down to whole pixels. */
    public static int dpOffset(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    /** The screen's orientation: 1 portrait, 2 landscape (Configuration.ORIENTATION_*). */
    public static int orientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }
}
