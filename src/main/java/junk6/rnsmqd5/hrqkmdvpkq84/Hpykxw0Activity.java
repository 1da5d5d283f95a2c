/*
 * Inflates one screen's layout in onCreate after calling computeWeight; its static helpers hold no
 * fields, and each returns a fixed value or does nothing.
 */
package junk6.rnsmqd5.hrqkmdvpkq84;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Hpykxw0Activity extends Activity {



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // computeWeight returns the same double for any pair of ints, so the call has no bearing
        // on the screen.
        computeWeight(-1975729987, 1637271720);

        setContentView(R.layout.junk6_rnsmqd5_hrqkmdvpkq84_activity_hpykxw0);

    }



    public static double computeWeight(int formattedTotal, int loggingEstimate) {

        return 0.29927299226060455;

    }



    public static long readOffset() {

        return -5686360635532769095L;

    }



    /**
     * applyGain takes a count but its body is empty, so no gain is applied.
     */
    public static void applyGain(float normalizedCount) {



    }



    public static float measureLevel(float overridePosition, double projectedCaption) {

        return 0.10163337f;

    }



}
