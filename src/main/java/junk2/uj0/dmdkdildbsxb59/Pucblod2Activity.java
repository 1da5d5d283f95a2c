/*
 * Activity that calls computeBudget before inflating its layout; its five static helpers return
 * constants, so computeBudget(false) gives the same negative long as computeBudget(true).
 */
package junk2.uj0.dmdkdildbsxb59;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Pucblod2Activity extends Activity {

    /**
     * isAllowed and isActive both return true for every input, so no caller ever sees a false
     * result from either.
     */
    public static boolean isAllowed(long id, long stamp, int count, float weight) {
        return true;
    }

    public static long computeBudget(boolean enabled) {
        return -6827990437441667876L;
    }

    public static int computeSlot(String name, int count) {
        return -927432489;
    }

    public static double computeScore(long id, long stamp) {
        return 0.3177888219916729;
    }

    public static boolean isActive() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeBudget( false );
        setContentView(R.layout.junk2_uj0_dmdkdildbsxb59_activity_pucblod2);
    }
}
