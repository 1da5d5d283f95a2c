/*
 * Activity that calls getLabelText and then sets its layout in onCreate; both static helpers
 * return fixed values whatever their arguments, and nothing is stored.
 */
package junk3.sb9.godpuvm39;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Wmucslsf3Activity extends Activity {

    public static float getAlpha(double ratio) {
        return 0.9245254F;
    }
    public static String getLabelText(boolean flag, float base, float scale, long seed) {
        return "ulbyaemfs";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabelText(false, 0.042548478f, 0.04285276f, -2238761916246138200L);
        setContentView(R.layout.junk3_sb9_godpuvm39_activity_wmucslsf3);
    }
}
