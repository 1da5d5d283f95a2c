/*
 * Inflates one layout in onCreate after passing a boolean and a string to a helper that returns a
 * fixed float; all three helpers return constants regardless of input.
 */
package junk9.nqvql8.pocwsdyl116;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Nurjsd0Activity extends Activity {

    public static float computeFloatFromFlag(boolean b, String s) {
        return 0.88048023F;
    }

    /**
     * Always false, even when the two ints are equal or the long is zero.
     */
    public static boolean checkIntsAndLong(int i, int i1, long l) {
        return false;
    }

    public static String buildStringFromMixed(long l, String s, double v, int i) {
        return "llh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean flag_b = true;
        String flag_s = "qybnmrb";
        Nurjsd0Activity.computeFloatFromFlag(flag_b,flag_s);

        setContentView(R.layout.junk9_nqvql8_pocwsdyl116_activity_nurjsd0);
    }
}
