/*
 * On creation, calls countRetries, discards the int and then sets the layout.
 */
package junk8.awvyid2.wemawnjsob15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Tjacdov5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countRetries(false);
        setContentView(R.layout.junk8_awvyid2_wemawnjsob15_activity_tjacdov5);
    }

    /**
     * Returns the same fixed int whether metrics is true or false.
     */
    public static int countRetries(boolean metrics) {
        return 1812226176;
    }

    /**
     * Returns a fixed int; a null allStats is accepted because no argument is read.
     */
    public static int hashKey(int maxIterations, long timestamp, int localCheckpoint, String allStats) {
        return -493134687;
    }

    public static double averageRate(float digests, float subbuckets, int nodeId) {
        return .2731082374243037;
    }

    /**
     * Returns true for any double, NaN included.
     */
    public static boolean isStable(double symbols) {
        return true;
    }

}
