/*
 * An activity that calls a counter reset with an empty body and then inflates its layout. The
 * other two static methods return fixed numbers.
 */
package junk6.yva5.ekdjqeacivim88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Qrthbwemp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call changes no counter, since resetCounter has no body and no fields exist to
        // reset.
        resetCounter(-3875924121794602295L, 0.88316005F, 0.48231816F);
        setContentView(R.layout.junk6_yva5_ekdjqeacivim88_activity_qrthbwemp1);
    }


    public static void resetCounter(long seed, float start, float step) {
    }


    /**
     * Count and total are never divided, so a zero count cannot cause an error; the result is
     * always 0.8626831177242767.
     */
    public static double computeAverage(int count, int total, String label, double base) {
        return 0.8626831177242767;
    }


    public static float sampleNoise(double frequency, long seed) {
        return 0.35434276F;
    }
}
