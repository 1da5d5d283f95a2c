/*
 * Presents one screen by inflating its layout in onCreate, after first calling logEvent; the
 * static helpers share no state and either return a constant or do nothing.
 */
package junk6.rnsmqd5.hrqkmdvpkq84;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Chmackygc8Activity extends Activity {



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        logEvent(243805952, -2034854140179620361L, "bci");

        setContentView(R.layout.junk6_rnsmqd5_hrqkmdvpkq84_activity_chmackygc8);

    }



    public static float blendWeights(float currentOffset, float weightedTotal) {

        return 0.32591647f;

    }



    /**
     * logEvent has an empty body, so nothing is recorded, and its arguments, a null string
     * included, are never read.
     */
    public static void logEvent(int normalizedEstimate, long currentLength, String countVal) {



    }



    public static int countSteps(double weightedRatio, float currentEstimate) {

        return -90553232;

    }



}
