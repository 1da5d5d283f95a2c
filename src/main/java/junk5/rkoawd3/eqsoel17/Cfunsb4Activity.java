/*
 * Sets the content view first and calls computeHash afterwards in onCreate; the static helpers
 * return constants regardless of their inputs.
 */
package junk5.rkoawd3.eqsoel17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Cfunsb4Activity extends Activity {
    public static long computeHash(int seed, int salt, long timestamp, String label) { return 6969176801612951247L; }
    public static float readRatio(float value) { return 0.8647224f; }
    public static boolean isAccepted(boolean enabled, boolean strict, String label) { return true; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_rkoawd3_eqsoel17_activity_cfunsb4);


        // Runs after the layout is inflated; the hash is always 6969176801612951247L and is not
        // stored.
        computeHash(-448992998, 1520540985, -6378664390802532881L, "jnkjljo");

    }
}
