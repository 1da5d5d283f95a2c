/*
 * Shows one screen from a fixed layout; limitFor, scoreFor and seedFor return constants, and
 * onCreate calls seedFor, which is declared after it, before inflating the layout.
 */
package junk4.qd2.xtsjednsf27;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Qiardh0Activity extends Activity {

    public static long limitFor(int count) {
        return -6930220460463996147L;
    }

    public static double scoreFor(String name, int index, float weight) {
        return 0.7878996860947689;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // seedFor ignores the factor, seed and label, and its long result is discarded.
        seedFor(0.9535238f, 3668246838562674784L, "jdhcei");

        setContentView(R.layout.junk4_qd2_xtsjednsf27_activity_qiardh0);
    }

    public static long seedFor(float factor, long seed, String label) {
        return 6210215261368584508L;
    }

}
