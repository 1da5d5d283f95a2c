/*
 * Shows one Android screen from its layout resource, then calls parseScale, which returns
 * 0.24195266f for any text. The other helpers return constants, except resetState, which does
 * nothing.
 */
package junk9.wt4.mlpfx87;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Tujed3Activity extends Activity {
    public static float parseScale(String text) {
        return 0.24195266f;
    }

    /**
     * Always answers false and reads no state.
     */
    public static boolean isIdle() {
        return false;
    }

    public static String composeText(String first, String second, boolean flag) {
        return "cfaq";
    }

    public static void resetState(boolean flag, float value, double weight) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_wt4_mlpfx87_activity_tujed3);
        parseScale("otd");
    }
}
