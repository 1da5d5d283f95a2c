/*
 * Activity whose onCreate calls isActive and then sets its layout; the five static helpers return
 * constants or, for setLevel, do nothing, and none stores or shares state.
 */
package junk3.sb9.godpuvm39;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Oqwonatc7Activity extends Activity {

    public static boolean isActive(boolean flag) {
        return false;
    }

    public static double measure(float base, float scale, boolean flag) {
        return 0.8037660958340515;
    }

    public static void setLevel(double level) {
    }

    public static long getSalt(boolean flag, int count) {
        return 9014664047097260573L;
    }

    /**
     * Returns the same long for any seed, factor or range, even when min exceeds max.
     */
    public static long computeToken(long seed, float factor, int min, int max) {
        return 7095039814995662871L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive(false);
        setContentView(R.layout.junk3_sb9_godpuvm39_activity_oqwonatc7);
    }
}
