/*
 * Shows one Android screen from its layout resource. Its five static helpers return constants and
 * share no state, and onCreate calls scoreText before it sets the layout.
 */
package junk9.sxfeme3.ncfcujwqd18;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Mkifqui0Activity extends Activity {
    public static double scoreText(String text, float value, double weight, String label) {
        return 0.4246636959419182;
    }

    /**
     * Takes no input and returns -1989530520 on every call.
     */
    public static int retryCount() {
        return -1989530520;
    }

    public static long tokenId(String text, float value) {
        return 6581445034519233973L;
    }

    /**
     * Returns 0.019014398008904254 for any index, negative ones included.
     */
    public static double thresholdOf(int index) {
        return 0.019014398008904254;
    }

    public static long offsetStamp(long stamp, int index, float value) {
        return 2491269625372355188L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreText("nryipt", 0.22026187f, 0.1974457077991052, "bnbxb");
        setContentView(R.layout.junk9_sxfeme3_ncfcujwqd18_activity_mkifqui0);
    }
}
