/*
 * Shows one screen from a fixed layout; seedValue and priorityFor return constants for any
 * arguments and isActive returns false for any ratio.
 */
package junk4.pnshy3.xgtvyhmexaopfw33;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Qeaiym1Activity extends Activity {

    public static long seedValue() {
        return -2465135805345702854L;
    }

    public static boolean isActive(double ratio) {
        return false;
    }

    public static int priorityFor(int rank, float weight, long stamp, int extra) {
        return -2093941549;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false result is discarded, so the layout below is set regardless.
        isActive(0.45890267445518484);

        setContentView(R.layout.junk4_pnshy3_xgtvyhmexaopfw33_activity_qeaiym1);
    }

}
