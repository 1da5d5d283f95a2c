/*
 * Shows one screen from a fixed layout; all five static helpers ignore their arguments and return
 * constants, so isExpired is false and tagFor gives the same string for any start and end.
 */
package junk4.qd2.xtsjednsf27;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Allfj6Activity extends Activity {

    public static double rateFor(float speed) {
        return 0.7128265346698988;
    }

    public static float weightFor(String name, long id, double ratio, String label) {
        return 0.7507007f;
    }

    public static long startTime() {
        return -8301031325504595279L;
    }

    public static boolean isExpired(double ratio) {
        return false;
    }

    public static String tagFor(long start, long end) {
        return "cslabsduqr";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_qd2_xtsjednsf27_activity_allfj6);
        // Called after the layout is set; the false result is discarded and changes nothing.
        isExpired(0.42754649283022395);
    }

}
