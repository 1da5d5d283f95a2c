/*
 * On creation, calls findIndex with literal arguments, drops the long it returns and then sets the
 * layout.
 */
package junk8.awvyid2.wemawnjsob15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Nwsrbkpil4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findIndex(-196241188, true, "fwvqcwefhl");
        setContentView(R.layout.junk8_awvyid2_wemawnjsob15_activity_nwsrbkpil4);
    }

    public static long findIndex(int vector, boolean logical, String html) {
        return -405746379100769794l;
    }

    /**
     * The body is empty, so calling it has no effect for any combination of flags and sizes.
     */
    public static void logStatus(boolean emitErrors, float esSize, boolean clusterMetricsWeight) {
        // junk
    }

    /**
     * Returns a fixed float; none of the four arguments is read.
     */
    public static float scoreSample(double amount, double localIndicatorsPerBucket, int postId, long totalListings) {
        return .15386021F;
    }

    /**
     * Takes no input and returns the same float on every call.
     */
    public static float readRatio() {
        return .19599777F;
    }

}
