/*
 * Shows one screen: onCreate calls evaluateMetric with fixed strings and numbers, discards the
 * double it returns, then inflates the layout.
 */
package junk7.ixp3.rwepf97;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Nfmqouq1Activity extends Activity {

@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        evaluateMetric("pudbhrj", 3420306784579230700L, 0.27902234f, "dgl");
        setContentView(R.layout.junk7_ixp3_rwepf97_activity_nfmqouq1);
    }

/**
 * None of the four arguments is read, so the result is constant.
 */
public static double evaluateMetric(String header, long ratio, float value, String point){ return 0.9359335593200463; }

public static int countSteps(boolean enabled, int base, float limit, int total){ return -1965448584; }

/**
 * Takes no input and returns a fixed weight.
 */
public static float fetchWeight(){ return 0.61598593f; }

}
