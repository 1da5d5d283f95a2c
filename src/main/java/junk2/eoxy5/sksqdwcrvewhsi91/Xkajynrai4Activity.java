/*
 * Shows a fixed layout on creation after calling readOffset; the five static helpers each return a
 * literal or do nothing, and none reads its arguments or any shared state.
 */
package junk2.eoxy5.sksqdwcrvewhsi91;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Xkajynrai4Activity extends Activity {
    public static float readOffset() {
        return 0.99623525F ;
    }

    /**
     * Returns the same double whether orbit is null or not, since no parameter is read.
     */
    public static double blendValue(float ridge, String orbit, double axis, long lens) {
        return 0.5616662967708688 ;
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void pulseSignal(boolean trace, long pitch) {}

    public static float pickWeight(boolean fraction, long salt, int mist) {
        return 0.6442499F ;
    }

    /**
     * Returns a fixed long that does not depend on ripple, frame or summit.
     */
    public static long stepTotal(double ripple, float frame, int summit) {
        return 6593024631195534723L ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readOffset();

        setContentView(R.layout.junk2_eoxy5_sksqdwcrvewhsi91_activity_xkajynrai4);

    }
}
