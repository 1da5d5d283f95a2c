/*
 * Sets a fixed layout first, then calls solveGrid with a literal ratio and ignores its constant
 * double result.
 */
package junk3.kd7.onkoh2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Sypybl1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_kd7_onkoh2_activity_sypybl1);
        solveGrid(0.4876621908809825);
    }

    /**
     * Returns true for any frame, id and alpha, including a null id.
     */
    public static boolean checkGrid(float frame, String id, double alpha) {
        return true;
    }

    public static double solveGrid(double ratio) {
        return 0.42754746431602186;
    }
}
