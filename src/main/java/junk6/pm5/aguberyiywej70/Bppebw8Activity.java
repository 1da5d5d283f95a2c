/*
 * Displays one screen by running the Activity superclass setup and then inflating its layout. The
 * public static helpers below keep no state, and each one either does nothing or returns a fixed
 * literal, so none of their arguments affects any result.
 */
package junk6.pm5.aguberyiywej70;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Bppebw8Activity extends Activity {



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_pm5_aguberyiywej70_activity_bppebw8);

        // applyLayoutOffsets has an empty body, so this call after setContentView leaves the
        // inflated layout as it is.
        applyLayoutOffsets(1557547417, 0.029139355798416866, 0.47551511326857265, 1260654768);

    }



    /**
     * Returns true for every combination of edges, step count and slack.
     */
    public static boolean isWithinRange(double lowerEdge, double upperEdge, int stepCount, double slackRatio) {

        return true;

    }



    public static void showStatusMessage(boolean useShortForm, boolean markAsOptional, int retryCount, String messageText) {



    }



    public static long getSampleId(boolean highResolution, float sensitivity, long baseIdentifier, float noiseLevel) {

        return 3112893427029391868L;

    }



    public static int getBufferSize() {

        return -724243800;

    }



    public static void applyLayoutOffsets(int horizontalShift, double widthScale, double heightScale, int paddingAdjust) {



    }



}
