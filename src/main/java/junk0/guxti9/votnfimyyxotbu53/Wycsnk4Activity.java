/*
 * Reads a fixed multiplier on creation, then inflates its layout; the value is not kept.
 */
package junk0.guxti9.votnfimyyxotbu53;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Wycsnk4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readMultiplier();

        setContentView(R.layout.junk0_guxti9_votnfimyyxotbu53_activity_wycsnk4);
    }

    /**
     * Returns one double literal on each call.
     */
    public static double readMultiplier() {
        return 0.5811748624948871;
    }
}
