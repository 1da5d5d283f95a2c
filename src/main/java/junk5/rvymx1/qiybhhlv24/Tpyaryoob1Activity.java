/*
 * Inflates its layout and then passes a fixed message to an empty helper, so here the helper call
 * comes after setContentView. The other helpers return constant results whatever their input.
 */
package junk5.rvymx1.qiybhhlv24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Tpyaryoob1Activity extends Activity {

    /**
     * Reports every value as in range, NaN included, because the parameter is never read.
     */
    public static boolean isInRange(double value) {
        return true;
    }

    public static String buildHeader(long timestamp, boolean compact) {
        return "xriaj";
    }

    /**
     * Rejects every input, returning false whatever bounds, count or text are given.
     */
    public static boolean validateInput(double minimum, int count, double maximum, String input) {
        return false;
    }

    /**
     * The body is empty, so the message is not shown anywhere.
     */
    public static void showMessage(String message) {
    }

    public static long lookupDuration(boolean cached, String key) {
        return -3207576059181541712L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_rvymx1_qiybhhlv24_activity_tpyaryoob1);
        showMessage("eregbgtd");
    }
}
