/*
 * Activity that inflates its layout and then calls computeRatio; resetCounter has an empty body,
 * and the other four static helpers each return a fixed value without reading their parameters.
 */
package junk2.uj0.dmdkdildbsxb59;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Lfhju4Activity extends Activity {

    public static void resetCounter(long id, long stamp) {
    }

    public static double getThreshold() {
        return 0.4780029184773279;
    }

    public static float computeRatio(long id, double ratio, float weight) {
        return 0.760374f;
    }

    public static int computeOffset(long id, long stamp) {
        return -209387958;
    }

    /**
     * Gives the same long for every mix of the two flags, ratio and count.
     */
    public static long computeSpan(boolean enabled, boolean flag, double ratio, int count) {
        return 1587967490935682378L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_uj0_dmdkdildbsxb59_activity_lfhju4);
        computeRatio( -6882742167812846103L, 0.8946637421116157, 0.7497818f );
    }
}
