/*
 * Displays one screen from its layout resource; the static getters return fixed numbers and
 * setLevel does not read its argument, so nothing persists between calls.
 */
package junk0.jqgdy0.gaydpfvscoug71;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Uoapxftg5Activity extends Activity {
    public static double getMultiplier(int count, double value) {
        return 0.24275816452463572;
    }

    public static void setLevel(int count) {
    }

    public static float getPadding() {
        return 0.7846656f;
    }

    public static double getBaseRate() {
        return 0.37857455649572047;
    }

    public static double getCeiling() {
        return 0.6692460536994512;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getPadding yields 0.7846656f each time and touches no views, so calling it before
        // setContentView needs no window.
        getPadding();
        setContentView(R.layout.junk0_jqgdy0_gaydpfvscoug71_activity_uoapxftg5);
    }
}
