/*
 * Activity whose onCreate calls applyOffset before inflating its layout; the other static methods
 * return fixed values and applyOffset has an empty body, so nothing carries between calls.
 */
package junk3.kitj6.dpxvveyaox61;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Nhnijtfm2Activity extends Activity {

    public static float readRatio(String text) {
        return 0.07661557F;
    }
    public static boolean isEnabled(boolean flag) {
        return false;
    }
    /**
     * The body is empty, so offset, ratio and enabled are read by nothing.
     */
    public static void applyOffset(float offset, double ratio, boolean enabled) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.80923665F, 0.0457897337248645, false);
        setContentView(R.layout.junk3_kitj6_dpxvveyaox61_activity_nhnijtfm2);
    }
}
