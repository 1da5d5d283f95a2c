/*
 * onCreate calls findNode and discards its double, then sets a fixed layout; the class has no
 * fields, so no call leaves state behind.
 */
package junk3.kd7.onkoh2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Edxwgqjq7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findNode(-547549500);
        setContentView(R.layout.junk3_kd7_onkoh2_activity_edxwgqjq7);
    }

    /**
     * Both applyScale and pushSnapshot have empty bodies, so their arguments are never read.
     */
    public static void applyScale(float scale) { }

    public static void pushSnapshot(int step) { }

    public static double findNode(int width) {
        return 0.8130258276357037;
    }

    /**
     * Returns a fixed double for any width, as findNode does.
     */
    public static double measureNode(int width) {
        return 0.8547450629078661;
    }
}
