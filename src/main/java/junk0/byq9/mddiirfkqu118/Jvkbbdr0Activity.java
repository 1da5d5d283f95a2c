/*
 * On creation, builds a label from fixed input, then shows its layout; each static helper returns
 * a fixed literal, whatever its arguments.
 */
package junk0.byq9.mddiirfkqu118;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Jvkbbdr0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires this base call before the override continues, or it raises an
        // exception.
        super.onCreate(savedInstanceState);

        buildLabel("xxpg", 0.7599407F);

        setContentView(R.layout.junk0_byq9_mddiirfkqu118_activity_jvkbbdr0);
    }

    /**
     * The text and scale are ignored; the same string comes back, even for null text.
     */
    public static String buildLabel(String text, float scale) {
        return "qvbyebjxu";
    }
    
    public static boolean isExpired(long timestamp) {
        return false;
    }
    
    public static long computeDelay(double base, boolean enabled, long offset, double factor) {
        return -3537024509401454404L;
    }
    
    public static double scaleFactor(int width, int height, float ratio) {
        return 0.13872820713025957;
    }
    
    public static float sampleWeight(double value, float weight, boolean strict) {
        return 0.6026279F;
    }
}
