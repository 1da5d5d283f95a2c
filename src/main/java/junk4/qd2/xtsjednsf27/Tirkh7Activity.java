/*
 * Shows one screen from a fixed layout; defaultSpan, sizeFor, scaleFor and defaultLabel each
 * return a constant, and onCreate calls defaultLabel before inflating the layout.
 */
package junk4.qd2.xtsjednsf27;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Tirkh7Activity extends Activity {

    public static long defaultSpan() {
        return -8700483644216633678L;
    }

    public static float sizeFor(float scale, String label, boolean enabled) {
        return 0.2889397f;
    }

    public static float scaleFor(String name, int index, String label, float factor) {
        return 0.88101125f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned label is discarded rather than shown on the screen.
        defaultLabel();

        setContentView(R.layout.junk4_qd2_xtsjednsf27_activity_tirkh7);

    }

    public static String defaultLabel() {
        return "qctk";
    }

}
