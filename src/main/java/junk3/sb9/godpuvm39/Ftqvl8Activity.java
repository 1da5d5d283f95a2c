/*
 * Activity whose onCreate calls getCode and then inflates its layout; the five static helpers each
 * return a single constant, ignoring every argument, and share no fields.
 */
package junk3.sb9.godpuvm39;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ftqvl8Activity extends Activity {

    public static int computeSlot(float factor, int index, float scale) {
        return 1706253023;
    }

    public static int computeOffset(float factor, String label, int count, long seed) {
        return 1872620704;
    }

    public static String getCode(float factor) {
        return "hselut";
    }

    public static float computeRatio(float base, float scale, int count, String label) {
        return 0.6613264F;
    }

    /**
     * Any index, including a negative one, gives the same string; no bounds are checked.
     */
    public static String getName(int index) {
        return "vmkg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCode(0.107447386f);
        setContentView(R.layout.junk3_sb9_godpuvm39_activity_ftqvl8);
    }
}
