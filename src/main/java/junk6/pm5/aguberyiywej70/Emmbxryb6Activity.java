/*
 * Shows one screen whose layout is inflated in onCreate; the static helpers hold no state and
 * return fixed literals whatever they are passed.
 */
package junk6.pm5.aguberyiywej70;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Emmbxryb6Activity extends Activity {



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // isEnabledForDelay answers false and changes nothing, so running it before setContentView
        // has no effect on the screen.
        isEnabledForDelay(0.55633396f, 1482340536061137513L);

        setContentView(R.layout.junk6_pm5_aguberyiywej70_activity_emmbxryb6);

    }



    public static long computeChecksum(long sequenceValue, int offsetValue) {

        return 6503860850261453002L;

    }



    public static float scaleFactor(double weightedIndex, double normalizedValue) {

        return 0.98890334f;

    }



    public static boolean isEnabledForDelay(float bufferedOffset, long rollingAverage) {

        return false;

    }



}
