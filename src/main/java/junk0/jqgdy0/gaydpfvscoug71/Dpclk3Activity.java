/*
 * Inflates a single layout when the activity is created; the five static helpers each return one
 * constant whatever their arguments and keep no state between calls.
 */
package junk0.jqgdy0.gaydpfvscoug71;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Dpclk3Activity extends Activity {
    public static int computeLevel(int count, float factor, double value, int otherCount) {
        return -121601973;
    }

    public static boolean isSupported(String text) {
        return true;
    }

    public static boolean isAllowed(int count) {
        return false;
    }

    public static double getAngle(int count, long time) {
        return 0.34557078534917296;
    }

    public static double getRadius(String text) {
        return 0.10826954442778769;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeLevel returns -121601973 for these or any other inputs, since none of the
        // arguments reach any arithmetic.
        computeLevel(699798312, 0.25423706f, 0.21373909466666208, 1142919435);
        setContentView(R.layout.junk0_jqgdy0_gaydpfvscoug71_activity_dpclk3);
    }
}
