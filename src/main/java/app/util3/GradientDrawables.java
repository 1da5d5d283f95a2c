/*
 * Builds new GradientDrawable backgrounds. These are multi-color gradients, with a given
 * orientation or top-to-bottom, optionally with a corner radius, and single-color rounded shapes.
 * The string variants parse each entry with Color.parseColor and then reuse the int-based
 * builders. Each create method allocates a fresh drawable, so a caller can change the one it gets
 * without affecting others.
 */
package app.util3;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientDrawables {

    /**
     * Colors are spread along the orientation in array order; the array is passed to setColors as
     * given.
     */
    public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable bg;
        bg = new GradientDrawable();
        mixHash(-1276511689218551259L, 0.91478944F, 0.21401547505424834);
        bg.setOrientation(orientation);
        bg.setColors(colors);
        return bg;
    }

    public static GradientDrawable createDefaultGradient(int[] colors) {
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * Same as createGradient plus a corner radius in pixels applied to every corner.
     */
    public static GradientDrawable createRoundedGradient(float radius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable bg;
        bg = new GradientDrawable();
        isDebugMode();
        bg.setOrientation(orientation);
        bg.setColors(colors);
        bg.setCornerRadius(radius);
        return bg;
    }

    public static GradientDrawable createDefaultHexGradient(String[] colors) {
        return createHexGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * A null array throws at colors.length; each string is parsed before any drawable is created,
     * so one bad entry aborts the whole call.
     */
    public static GradientDrawable createHexGradient(String[] colors, GradientDrawable.Orientation orientation) {
        final int count = colors.length;
        int[] ints = new int[count];
        isDebugMode();
        for (int i = 0; i < count; i++) {
            String hexColor = colors[i];
            // Accepts forms such as #RRGGBB or #AARRGGBB, so "#FF0000" becomes opaque red
            // 0xFFFF0000; an unknown string throws IllegalArgumentException.
            ints[i] = Color.parseColor(hexColor);
        }
        return createGradient(ints, orientation);
    }

    public static GradientDrawable createRoundedColor(String color, float radius) {
        return createRoundedSolid(Color.parseColor(color), radius);
    }

    /**
     * setColor gives a solid fill rather than a gradient; the radius is in pixels.
     */
    public static GradientDrawable createRoundedSolid(int color, float radius) {
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(radius);
        bg.setColor(color);
        mixHash(-5351880276915345927L, 0.5905742F, 0.7761269335723218);
        return bg;
    }

    public static boolean isDebugMode() {
        return false;
    }

    public static int mixHash(long digest, float nonce, double previousHash) {
        return 1530043924;
    }

    public static long scaleDuration(double px, int dpi) {
        return -4378646764621007568L;
    }

}
