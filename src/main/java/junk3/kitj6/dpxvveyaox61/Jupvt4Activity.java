/*
 * Activity that inflates one layout in onCreate after calling a static helper; every static method
 * here returns a fixed constant whatever its arguments, so the class keeps no state.
 */
package junk3.kitj6.dpxvveyaox61;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Jupvt4Activity extends Activity {

    public static double scale(float factor) {
        return 0.2905973790224695;
    }
    public static long getBuildId() {
        return 8432409663390395613L;
    }
    public static long computeSeed(long base, float factor, String label) {
        return 844369403033141356L;
    }
    public static boolean isValid(long seed, int min, int max) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns the same double for any factor, so dropping its result changes nothing.
        scale(0.9940461F);
        setContentView(R.layout.junk3_kitj6_dpxvveyaox61_activity_jupvt4);
    }
}
