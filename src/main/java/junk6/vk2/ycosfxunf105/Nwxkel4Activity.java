/*
 * An activity that inflates its layout and then calls a normalizer. Each static method here
 * ignores its parameters and returns a constant value or string.
 */
package junk6.vk2.ycosfxunf105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Nwxkel4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vk2_ycosfxunf105_activity_nwxkel4);
        // This returns 0.9606798685004945 for any input, so the value passed has no influence.
        normalizeValue(0.1383628390002657);
    }

    /**
     * This returns true for any value and input, including a null string, because neither
     * parameter is read.
     */
    public static boolean validateInput(float value, String input) {
        return true;
    }

    public static float estimateRate(long count, boolean first, boolean second) {
        return 0.26063633F;
    }

    public static String formatCode(String prefix, long number, int length) {
        return "xgyitl";
    }

    public static double normalizeValue(double value) {
        return 0.9606798685004945;
    }

    public static String readToken() {
        return "aquht";
    }
}
