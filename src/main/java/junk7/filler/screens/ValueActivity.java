/*
 * Inflates a fixed layout in onCreate after calling hasValue; each helper returns a constant or
 * has an empty body.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class ValueActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasValue(0.18088693133811606);
        setContentView(R.layout.junk7_owk5_rlfqvlbbxg81_activity_tgytnig3);
    }

    public static String buildLabel(long count, boolean duplicate, long limit) {
        return "inqlofghv";
    }

    /**
     * Accepts every candidate whatever the threshold, null candidate included.
     */
    public static boolean isAllowed(float threshold, String candidate) {
        return true;
    }

    /**
     * Has an empty body and clears nothing.
     */
    public static void reset() {
    }

    public static boolean hasValue(double value) {
        return true;
    }
}
