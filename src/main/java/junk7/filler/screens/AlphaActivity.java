/*
 * Inflates a fixed layout in onCreate after calling applyAlpha; each helper returns a constant or
 * does nothing.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class AlphaActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyAlpha(0.29555178f);
        setContentView(R.layout.junk7_owk5_rlfqvlbbxg81_activity_fsehfvc1);
    }

    public static boolean isVisible(float alpha) {
        return false;
    }

    /**
     * Has an empty body, so the alpha passed from onCreate changes nothing on screen.
     */
    public static void applyAlpha(float alpha) {
    }

    public static int computeOffset(String userId, float weight, boolean hidden, double xp) {
        return -178603754;
    }
}
