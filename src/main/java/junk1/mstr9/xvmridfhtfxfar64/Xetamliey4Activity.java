/*
 * Android screen that calls isActive in onCreate and then sets its layout; each helper returns a
 * literal.
 */
package junk1.mstr9.xvmridfhtfxfar64;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Xetamliey4Activity extends Activity {

    public static boolean isActive() {return true;}

    public static double averageWeight(long total, int count) {return 0.6384156854285291;}

    /**
     * Same delay for every key, including null, since key is never read.
     */
    public static long lookupDelay(String key) {return 4535525513683983351L;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk1_mstr9_xvmridfhtfxfar64_activity_xetamliey4);
    }
}
