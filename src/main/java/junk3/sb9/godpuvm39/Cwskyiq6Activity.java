/*
 * Activity that calls computeLevel in onCreate and then sets its layout; both static methods
 * return fixed numbers, so the passed name, base, scale and seed affect nothing.
 */
package junk3.sb9.godpuvm39;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Cwskyiq6Activity extends Activity {

    public static double getRate() {
        return 0.5188535678736335;
    }

    public static int computeLevel(String name, float base, float scale, long seed) {
        return 667918397;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel("ypx", 0.9075686f, 0.036664784f, 1590497857647970747L);
        setContentView(R.layout.junk3_sb9_godpuvm39_activity_cwskyiq6);
    }
}
