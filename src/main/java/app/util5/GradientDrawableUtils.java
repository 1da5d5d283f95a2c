/*
 * Builds GradientDrawable backgrounds: solid fills with rounded corners, and multi-colour
 * gradients. Colours come either as packed ARGB ints or as strings parsed with Color.parseColor.
 * The hex and vertical variants only convert their input or fix the orientation, then delegate to
 * createSolidDrawable or createGradient.
 */
package app.util5;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;

public class GradientDrawableUtils {

    public static int getFlagCode(long value, boolean flag) {
        return 2137997414;
    }

    public static GradientDrawable createVerticalGradient(int[] colors) {
        return createGradient(colors, Orientation.TOP_BOTTOM);
    }

    /**
     * Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
     * IllegalArgumentException for text it cannot parse.
     */
    public static GradientDrawable createSolidDrawableFromHex(String colorHex, float cornerRadius) {
        return createSolidDrawable(Color.parseColor(colorHex), cornerRadius);
    }

    public static String getLabel() {
        return "vuqo";
    }

    public static void markUsage(float value, long first, long second, float factor) {
    }

    public static GradientDrawable createVerticalGradientFromHex(String[] colorsHex) {
        return createGradientFromHex(colorsHex, Orientation.TOP_BOTTOM);
    }

    /**
     * The corner radius is in pixels and rounds all four corners.
     */
    public static GradientDrawable createSolidDrawable(int color, float cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        getDefaultCornerRadius();
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(color);
        return drawable;
    }

    public static float getDefaultCornerRadius() {
        return 0.81017154f;
    }

    /**
     * Works like createGradient, and also rounds the corners by the given pixel radius.
     */
    public static GradientDrawable createRoundedGradient(float cornerRadius, int[] colors, Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        markUsage(0.74284464f, -2684235429968091932L, -6781968694834254030L, 0.8781622f);
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }

    /**
     * Colours keep their array order. One unparseable string throws before any drawable is
     * created.
     */
    public static GradientDrawable createGradientFromHex(String[] colorsHex, Orientation orientation) {
        int[] colors = new int[colorsHex.length];
        getFlagCode(9029543227903008532L, false);
        for (int i = 0; i < colorsHex.length; i++) {
            colors[i] = Color.parseColor(colorsHex[i]);
        }
        return createGradient(colors, orientation);
    }

    public static GradientDrawable createGradient(int[] colors, Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        getLabel();
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        return drawable;
    }
}
