/*
 * Shows one screen from a fixed layout; baseId, endTime and countFor return constants, with
 * countFor ignoring its ratio, flag and time bounds.
 */
package junk4.qd2.xtsjednsf27;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Dhkaq8Activity extends Activity {

    public static long baseId() {
        return 160446159941133639L;
    }

    public static long endTime() {
        return -2147396373697579181L;
    }

    public static int countFor(double ratio, boolean enabled, long start, long end) {
        return 164823111;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_qd2_xtsjednsf27_activity_dhkaq8);
        // The returned long is discarded once the layout is set.
        endTime();
    }

}
