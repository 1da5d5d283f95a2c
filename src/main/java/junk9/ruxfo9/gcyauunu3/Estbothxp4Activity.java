/*
 * Shows one Android screen from its layout resource after calling adjustGain, a static helper that
 * returns 0.080869675f for any flag and gain.
 */
package junk9.ruxfo9.gcyauunu3;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Estbothxp4Activity extends Activity {
    public static float adjustGain(boolean flag, float gain) {
        return 0.080869675f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustGain(false, 0.15947497f);
        setContentView(R.layout.junk9_ruxfo9_gcyauunu3_activity_estbothxp4);
    }
}
