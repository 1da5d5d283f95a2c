/*
 * Inflates a single layout when created; the static members either return fixed numbers or, like
 * refresh, do nothing, and onCreate calls none of them.
 */
package junk0.kr2.hgbedj115;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Cfivrjl0Activity extends Activity {
    public static void refresh() {
    }

    /**
     * Gives 268462623 for every text and flag, null text included, because neither argument is
     * read.
     */
    public static int getCount(String text, boolean flag) {
        return 268462623;
    }

    public static float getSpeed(long time, long otherTime, double value) {
        return 0.23338205f;
    }

    public static float getOpacity() {
        return 0.4206165f;
    }

    public static float getWeightFactor(long time, int count, int otherCount) {
        return 0.6122377f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_kr2_hgbedj115_activity_cfivrjl0);
    }
}
