/*
 * Reads a fixed alpha value and then sets the content view on creation; clearBuffer and logEvent
 * are empty, and the other helpers return constants.
 */
package junk5.qnbm6.wgoiqb37;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ksklkhx0Activity extends Activity {
    public static long computeDuration(double value) { return 7663430502547817430L; }
    public static void clearBuffer() { }
    public static void logEvent(String tag, long start, long end) { }
    public static float readAlpha() { return 0.9580211f; }
    public static String buildTitle(long timestamp) { return "cka"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Always 0.9580211f; nothing is applied to a view because no view has been set yet.
        readAlpha();

        setContentView(R.layout.junk5_qnbm6_wgoiqb37_activity_ksklkhx0);

    }
}
