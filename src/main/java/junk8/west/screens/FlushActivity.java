/*
 * Sets the layout and then calls flushBuffer, which has an empty body. applyBias is empty as well,
 * while gainLevel and measureRatio return fixed floats without reading any of their parameters.
 */
package junk8.west.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class FlushActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_motfr6_byltdih43_activity_hvfxvgbfr0);
        flushBuffer();
    }

    public static float gainLevel(int gain, float base) {
        return 0.6199281F;
    }

    public static void applyBias(float weight) {}

    public static void flushBuffer() {}

    public static float measureRatio(long index, boolean enabled, float offset, long current) {
        return 0.7048111F;
    }
}
