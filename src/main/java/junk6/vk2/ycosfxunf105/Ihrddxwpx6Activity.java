/*
 * An activity that calls a static helper and then inflates one layout. Each static method here
 * either has an empty body or ignores its arguments and returns a fixed constant.
 */
package junk6.vk2.ycosfxunf105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ihrddxwpx6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio(true, -5346635172767729041L);
        setContentView(R.layout.junk6_vk2_ycosfxunf105_activity_ihrddxwpx6);
    }

    /**
     * This returns 0.30804962F for any flag and seed, so calling it from onCreate changes nothing
     * before the layout is set.
     */
    public static float measureRatio(boolean enabled, long seed) {
        return 0.30804962F;
    }

    public static String getLabel() {
        return "xlwdkr";
    }

    public static void applyDelay(long delay, float factor) {
    }

    public static float computeWeight(double value) {
        return 0.6203839F;
    }
}
