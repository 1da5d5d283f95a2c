/*
 * Shows a screen whose onCreate calls the static helper startSession, ignores what it returns and
 * then sets the layout. Each static method here ignores its arguments and either returns a fixed
 * literal or does nothing, so the class keeps no state.
 */
package junk7.xwbi4.cypbwwl30;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Bfjsoeav8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startSession(true, "pexpelgeka");
        setContentView(R.layout.junk7_xwbi4_cypbwwl30_activity_bfjsoeav8);
    }

    public static void resetState() {
        // junk
    }

    public static int computeIndex(long shares, double baseline) {
        return 1397294346;
    }

    public static float scaleRatio(long effectiveMetrics, String frameId, long totalListings, float chunkBytes) {
        return .26666147F;
    }

    public static int startSession(boolean fields, String createdDate) {
        return -1106130023;
    }

}
