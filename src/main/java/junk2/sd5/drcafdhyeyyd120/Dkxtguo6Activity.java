/*
 * Activity that inflates one layout; its five static helpers each return a fixed value and read
 * none of their parameters, so pickDelay(true) in onCreate yields the same number as
 * pickDelay(false).
 */
package junk2.sd5.drcafdhyeyyd120;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Dkxtguo6Activity extends Activity {

    public static boolean isEnabled(long id, String name, long stamp) {
        return true;
    }

    public static long pickDelay(boolean enabled) {
        return 576766309475915669L;
    }

    public static int pickMode(float weight, float offset, double ratio) {
        return -424711871;
    }

    public static int pickLevel(float weight, boolean enabled, int count) {
        return -1947277467;
    }

    /**
     * checkFlag returns true even when enabled is false or name is null.
     */
    public static boolean checkFlag(boolean enabled, String name) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pickDelay( true );
        setContentView(R.layout.junk2_sd5_drcafdhyeyyd120_activity_dkxtguo6);
    }
}
