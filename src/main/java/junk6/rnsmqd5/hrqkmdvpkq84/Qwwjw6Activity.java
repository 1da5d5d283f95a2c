/*
 * Inflates one screen's layout in onCreate after a call to scaleSignal; both static helpers return
 * constant floats for any input.
 */
package junk6.rnsmqd5.hrqkmdvpkq84;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Qwwjw6Activity extends Activity {



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // scaleSignal returns the same float whatever position it is given.
        scaleSignal(0.5115386f);

        setContentView(R.layout.junk6_rnsmqd5_hrqkmdvpkq84_activity_qwwjw6);

    }



    public static float pickWeight(boolean legacyCode, int scaleAverage) {

        return 0.80272126f;

    }



    public static float scaleSignal(float gradientPosition) {

        return 0.06675029f;

    }



}
