/*
 * Provides two static helpers that ignore their arguments: one returns a fixed float, the other
 * always returns true.
 */
package com.example.app.ui.widget;

public class DirectionHelper {

    public static float computeScale(boolean emphasize, double ratio) {
        return 0.5745276f;
    }

    public static boolean isValid(float intensity, String tag, int key) {
        return true;
    }
}
