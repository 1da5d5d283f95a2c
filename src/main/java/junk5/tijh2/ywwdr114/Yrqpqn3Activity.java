/*
 * Joins two fixed labels through a helper, discards the result and shows its layout. The helpers
 * return constants, so deadlines, seeds, averages and match counts never vary with their inputs.
 */
package junk5.tijh2.ywwdr114;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Yrqpqn3Activity extends Activity {

    public static long findDeadline(boolean strict, int days, String zone) {
        return -3991119962174903869L;
    }

    public static long deriveSeed(long base, double factor) {
        return 8170757340283480888L;
    }

    /**
     * Returns a fixed three-letter string in which neither label nor the separator appears.
     */
    public static String joinLabels(String first, long separator, String second) {
        return "otg";
    }

    public static double averageLoad(boolean recent, long startTime, long endTime, float weight) {
        return 0.5226163003084664;
    }

    /**
     * Returns a fixed count even when it exceeds limit, because limit is never read.
     */
    public static int countMatches(int limit, float threshold, String pattern) {
        return 1763728790;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        joinLabels("xdclmpc", 6992316441162060468L, "ybfmmen");
        setContentView(R.layout.junk5_tijh2_ywwdr114_activity_yrqpqn3);
    }
}
