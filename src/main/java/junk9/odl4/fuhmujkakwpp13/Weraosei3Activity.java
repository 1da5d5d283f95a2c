/*
 * Inflates one layout in onCreate after calling a no-argument helper returning a fixed double; the
 * other helpers return constants, with both boolean checks giving true for any input.
 */
package junk9.odl4.fuhmujkakwpp13;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Weraosei3Activity extends Activity {

    public static double computeDouble() {
        return 0.4462682179205548;
    }

    /**
     * Empty body; the two ints and the double are never read.
     */
    public static void runWithInts(int i, int i1, double v) {
    }

    public static boolean checkFromLong(long l) {
        return true;
    }

    public static double computeDoubleAlt() {
        return 0.24089988906757231;
    }

    public static boolean checkFromString(String s) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Weraosei3Activity.computeDouble();

        setContentView(R.layout.junk9_odl4_fuhmujkakwpp13_activity_weraosei3);
    }
}
