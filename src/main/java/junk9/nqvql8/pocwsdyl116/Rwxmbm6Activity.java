/*
 * Inflates one layout in onCreate and then passes a local int to an empty static method; the other
 * three helpers return constants without reading their arguments.
 */
package junk9.nqvql8.pocwsdyl116;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Rwxmbm6Activity extends Activity {

    /**
     * Has an empty body, so any int, negative ones included, is accepted and nothing happens.
     */
    public static void runWithInt(int i) {
    }

    public static int computeIntFromStringDouble(String s, double v) {
        return -1387114018;
    }

    public static boolean checkFromFloat(float v) {
        return false;
    }

    public static double computeDoubleFromFloatValue(float v) {
        return 0.8408118713004562;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_nqvql8_pocwsdyl116_activity_rwxmbm6);

        int i_i = -309725965;
        Rwxmbm6Activity.runWithInt(i_i);
    }
}
