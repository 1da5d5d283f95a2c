/*
 * An activity that calls a static flush method with an empty body and then inflates its layout.
 * The other static method returns a fixed int.
 */
package junk6.vr0.frchonhrjj119;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ufsbbeg0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is flushed here, because the body is empty and ignores both fill and force.
        flushBuffer(0.960105018082636, false);
        setContentView(R.layout.junk6_vr0_frchonhrjj119_activity_ufsbbeg0);
    }

    public static void flushBuffer(double fill, boolean force) {
    }

    /**
     * This returns -2142909160 for any delay, timeout, limit and tag, including a null tag.
     */
    public static int countRetries(float delay, long timeout, int limit, String tag) {
        return -2142909160;
    }
}
