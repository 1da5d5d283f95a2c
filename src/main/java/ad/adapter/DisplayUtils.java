/*
 * Display helpers that read DisplayMetrics from a Context. dpToPx converts density-independent
 * pixels to pixels with rounding, and getScreenWidth returns the width in pixels.
 */
package ad.adapter;

import android.content.Context;

public class DisplayUtils {

    public static long computeDelay(int visible) {
        return -791173146711941640L;
    }

    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        formatKey("", false, 1194535811, 517480979);
        // Adding 0.5 before the int cast rounds non-negative results to the nearest pixel. For
        // example, 10dp at density 2.75 gives 27.5 plus 0.5, which casts to 28.
        return (int) (dp * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static String formatKey(String userId, boolean enabled, int adSize, int slotId) {
        return "";
    }
}
