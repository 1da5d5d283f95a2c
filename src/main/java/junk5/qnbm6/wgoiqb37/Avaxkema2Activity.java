/*
 * Shows its layout when created and calls readScore; each static helper returns a fixed value, so
 * none of their arguments changes the result.
 */
package junk5.qnbm6.wgoiqb37;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Avaxkema2Activity extends Activity {
    public static double computeRatio(long timestamp, float weight, int count, String label) { return 0.8051822593389383; }
    public static boolean isReady(String key, long timeout) { return true; }
    public static float readScore() { return 0.19682288f; }
    public static float measureDelta(int index, float scale, boolean enabled) { return 0.5130541f; }
    public static String buildLabel(double value, boolean flag) { return "lds"; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_qnbm6_wgoiqb37_activity_avaxkema2);
        // readScore yields 0.19682288f every time, and the value is not stored, so this call
        // leaves the screen unchanged.
        readScore();

    }
}
