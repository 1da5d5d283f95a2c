/*
 * Calls measureWeight with literal arguments before setting the layout, and discards its result.
 * None of the helpers reads its parameters: isEnabled is always false, applyOffset has an empty
 * body, and countItems returns a fixed negative int.
 */
package junk8.north.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class WeightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWeight(4519778620076052730L, "tqssnyukso", "eueoh");
        setContentView(R.layout.junk8_eev2_bfvbakcdbbl112_activity_ntswlje4);
    }

    public static boolean isEnabled() {
        return false;
    }

    public static float measureWeight(long factor, String tag, String name) {
        return 0.52639824F;
    }

    public static void applyOffset(float bias, int offset, String name, long level) {}

    public static int countItems(long seed, double factor, long level) {
        return -1558517367;
    }
}
