/*
 * Inflates a fixed layout in onCreate after calling computeStamp; every helper returns a fixed
 * constant or has an empty body, and none reads its parameters.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class StampActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(0.7887839417513534, "enos", 0.011156693685389518, "xrd");
        setContentView(R.layout.junk7_rfql8_sakohfstdeg98_activity_axcmjb3);
    }

    /**
     * Has an empty body, so no buffer is flushed whatever the percent or flag.
     */
    public static void flushBuffer(int percent, boolean changed) {
    }

    public static int rankScore(float topSpeed, long endTimestamp, float metersPerSecond, int pending) {
        return -940161413;
    }

    /**
     * Does not mix the seeds; any two seeds and strings yield the same constant.
     */
    public static long mixSeeds(long firstSeed, String firstData, long secondSeed, boolean hidden) {
        return 4474753086598758790L;
    }

    /**
     * Performs no conversion; every speed, zero or NaN included, gives one fixed value.
     */
    public static long toMillis(float metersPerSecond) {
        return 7607860355204083867L;
    }

    public static long computeStamp(double timestamp, String hidden, double probability, String data) {
        return -6142706340381877776L;
    }
}
