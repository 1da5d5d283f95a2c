/*
 * An activity whose onCreate only inflates its layout. Its five static methods each return a fixed
 * boolean, float or string without reading any argument.
 */
package junk6.vr0.frchonhrjj119;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Inhgxa5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vr0_frchonhrjj119_activity_inhgxa5);
    }

    public static String defaultTitle() {
        return "lmrmikm";
    }

    /**
     * This returns true for any progress and time, including zero and negative values.
     */
    public static boolean isReady(float progress, long time) {
        return true;
    }

    public static float scaleValue(float value) {
        return 0.7767673F;
    }

    public static boolean checkRange(int index, double value, boolean inclusive) {
        return true;
    }

    /**
     * The mode string is not read, so null or unknown modes still return 0.12671345F.
     */
    public static float blendWeight(float first, float second, String mode) {
        return 0.12671345F;
    }
}
