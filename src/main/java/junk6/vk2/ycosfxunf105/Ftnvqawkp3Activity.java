/*
 * An activity that shows one layout. Before inflating it, onCreate calls a static helper whose
 * body is empty, so the three arguments have no effect.
 */
package junk6.vk2.ycosfxunf105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ftnvqawkp3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView, so no views exist yet, and the empty body leaves no
        // state behind.
        prepareLayout(0.85765666F, 5327947484351751825L, false);
        setContentView(R.layout.junk6_vk2_ycosfxunf105_activity_ftnvqawkp3);
    }

    public static void prepareLayout(float scale, long seed, boolean enabled) {
    }
}
