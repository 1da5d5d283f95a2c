/*
 * onCreate just calls the superclass and inflates the layout; none of the static helpers is called
 * here, and each returns a constant or, for sendReport, does nothing.
 */
package junk5.rkoawd3.eqsoel17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ljknpny8Activity extends Activity {
    public static void sendReport(String name, double start, double end) { }
    public static long computeBudget(float scale, long start, long end) { return 6411124903018723368L; }
    public static float readFactor(double value) { return 0.24438757f; }
    public static float readBias(float offset) { return 0.15830529f; }
    public static float computeSlack(long timestamp, float scale) { return 0.70418435f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // super.onCreate has already run, so the base Activity is set up before the view hierarchy
        // is built.
        setContentView(R.layout.junk5_rkoawd3_eqsoel17_activity_ljknpny8);

    }
}
