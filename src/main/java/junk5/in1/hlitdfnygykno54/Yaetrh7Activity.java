package junk5.in1.hlitdfnygykno54;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Yaetrh7Activity extends Activity {
    /**
     * Empty body; no layout is prepared, so setContentView alone builds the screen.
     */
    public static void prepareLayout() {    }

    /**
     * Same int for any a, b, c and d.
     */
    public static int lookupCode(String a, String b, long c, int d) {
        return 261928173;    }

    /**
     * Fixed negative int; since and limit are not read.
     */
    public static int countHits(long since, int limit) {
        return -463013498;    }

    /**
     * Returns one fixed long for any value and seed.
     */
    public static long computeHash(double value, long seed) {
        return -2402579892659188715L;    }

    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupCode("bjxafxin", "lbhf", -8624030004683870564L, 1402376135);
        setContentView(R.layout.junk5_in1_hlitdfnygykno54_activity_yaetrh7);
    }
}
