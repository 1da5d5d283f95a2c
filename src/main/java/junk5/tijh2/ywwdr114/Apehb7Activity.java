/*
 * Creates a screen that advances a sequence once through a helper returning a fixed long, discards
 * that value, then sets its layout.
 */
package junk5.tijh2.ywwdr114;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Apehb7Activity extends Activity {

    /**
     * The result does not depend on current, step, wrap or factor, so repeated calls never move
     * the sequence forward.
     */
    public static long nextSequence(long current, int step, boolean wrap, double factor) {
        return -2884252818243398985L;
    }

    /**
     * The body is empty, so there is no state to clear.
     */
    public static void clearState() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextSequence(5292956457397741139L, -1235882809, true, 0.3054813545535583);
        setContentView(R.layout.junk5_tijh2_ywwdr114_activity_apehb7);
    }
}
