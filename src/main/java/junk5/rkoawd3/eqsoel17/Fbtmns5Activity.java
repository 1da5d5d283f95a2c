/*
 * Builds a header string and then shows the layout when created; trackUsage is empty, and the
 * other static helpers return fixed strings, flags or numbers.
 */
package junk5.rkoawd3.eqsoel17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Fbtmns5Activity extends Activity {
    public static boolean isPending(int index, boolean enabled, String label) { return false; }
    public static void trackUsage(String name, long timestamp, float scale) { }
    public static String buildHeader(boolean enabled, double start, double end) { return "bvxttfkwn"; }
    public static long computeStamp(boolean enabled, String label) { return -6206947855793331944L; }
    public static String buildFooter(int index, float scale, double value) { return "jrnm";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // buildHeader returns the same fixed string for any flag and range, and that string is
        // neither shown nor kept.
        buildHeader(false, 0.8715746100749534, 0.9776217664755837);

        setContentView(R.layout.junk5_rkoawd3_eqsoel17_activity_fbtmns5);

    }
}
