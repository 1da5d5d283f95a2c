/*
 * On creation, calls computeScore with two literal numbers, drops the int it returns and then sets
 * the layout; computeScore reads neither argument and returns a fixed int.
 */
package junk8.csinx1.ejicuiwjmktfnn92;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Drsclalp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(0.40161172151385827, 0.5917802f);
        setContentView(R.layout.junk8_csinx1_ejicuiwjmktfnn92_activity_drsclalp1);
    }

    public static int computeScore(double n, float buffersSize) {
        return 896747711;
    }

}
