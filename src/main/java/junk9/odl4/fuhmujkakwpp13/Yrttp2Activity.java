/*
 * Inflates one layout in onCreate after calling an empty no-argument method; the other helpers
 * either have empty bodies or return a fixed long or int without reading their argument.
 */
package junk9.odl4.fuhmujkakwpp13;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Yrttp2Activity extends Activity {

    public static void runNoopAction() {
    }

    public static void runWithString(String s) {
    }

    public static long computeLongFromLong(long l) {
        return 2188510139153797255L;
    }

    public static long computeLongFromFlag(boolean b) {
        return -4900960381846854167L;
    }

    /**
     * Gives the same int for every input, from the minimum int to the maximum.
     */
    public static int computeIntFromInt(int i) {
        return -1489442796;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Yrttp2Activity.runNoopAction();

        setContentView(R.layout.junk9_odl4_fuhmujkakwpp13_activity_yrttp2);
    }
}
