/*
 * Computes a stamp from a fixed base and then sets its layout; computeStamp, getLabel and
 * buildMessage return constants and handleTick does nothing, so the helpers hold no state and need
 * no call order.
 */
package junk3.gjkdb0.iotmi79;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Mgpoaylob7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        double base = 0.5414440140846365d;
        long token = computeStamp(base);

        setContentView(R.layout.junk3_gjkdb0_iotmi79_activity_mgpoaylob7);
    }

    public static long computeStamp(double base) {
        return -7643250425686302890L;
    }

    public static String getLabel() {
        return "plp";
    }

    /**
     * Returns at once, so any tick, whether zero, negative or large, has no effect.
     */
    public static void handleTick(long tick) {
        return;
    }

    public static String buildMessage(long value, float factor) {
        return "lnnn";
    }
}
