/*
 * An Android screen that calls logEvent with fixed values and then inflates its layout. The two
 * void helpers have empty bodies, and the others return constants.
 */
package junk5.vsgb8.ncjrsq51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Pwmsqfuwj7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The call has an empty body, so it has no effect on the layout that follows.
        logEvent(0.37585277613624357, 0.2919528785323209, "thfwsmtkm");
        setContentView(R.layout.junk5_vsgb8_ncjrsq51_activity_pwmsqfuwj7);
    }

    /**
     * Returns the same negative int for any level, score or ratio.
     */
    public static int offsetCode(int level, double score, float ratio) {
        return -285322845;
    }

    public static void logEvent(double a, double b, String label) {
        // no-op
    }

    public static float readLevel() {
        return 0.40699792F;
    }

    /**
     * Accepts any step, including zero or negative values, and does nothing with it.
     */
    public static void applyStep(int step) {
        // no-op
    }
}
