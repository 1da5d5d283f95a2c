/*
 * Calls prefetchValue with literals and drops its result before setting a fixed layout. Every
 * static method here ignores its parameters and returns a constant string or float, or does
 * nothing.
 */
package junk3.kd7.onkoh2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Vcpeev3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefetchValue(0.64839894f, -288368307, "uerlkgoma");
        setContentView(R.layout.junk3_kd7_onkoh2_activity_vcpeev3);
    }

    public static float prefetchValue(float text, int step, String token) {
        return 0.744875f;
    }

    /**
     * Empty body; none of the four arguments is read.
     */
    public static void storeValue(int total, boolean factor, float id, String category) { }

    public static String formatValue(double width, double height, float frame) {
        return "qsd";
    }

    /**
     * Returns one fixed string and takes no input.
     */
    public static String defaultValue() {
        return "puggsecxg";
    }
}
