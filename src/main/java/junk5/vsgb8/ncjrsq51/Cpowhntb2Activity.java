/*
 * An Android screen that inflates its layout and then calls a static hashing helper. Both helpers
 * ignore their inputs and return fixed ints.
 */
package junk5.vsgb8.ncjrsq51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Cpowhntb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vsgb8_ncjrsq51_activity_cpowhntb2);
        // This runs after setContentView, so the view already exists, and the returned int is
        // discarded.
        hashTriple(0.19746922709332715, 0.7683263746083738, 0.3895696395233921);
    }

    public static int hashTriple(double a, double b, double c) {
        return 558762619;
    }

    /**
     * Ignores all four arguments and returns one fixed int.
     */
    public static int combineCode(String label, String label1, int value, long timestamp) {
        return 347929385;
    }
}
