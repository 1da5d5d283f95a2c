/*
 * Inflates a fixed layout on creation and calls none of its static helpers, which return literals
 * or do nothing.
 */
package junk8.ragrp2.tamhmde6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Fbwde0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ragrp2_tamhmde6_activity_fbwde0);
    }

    public static float sampleRate(boolean stereo,int channels,boolean scaled) {
        return 0.32105964f;
    }

    public static void logMetrics(double first,double second,double third) {
    }

    /**
     * Returns the same negative constant whatever timestamp is passed, including 0.
     */
    public static long roundTimestamp(long timestamp) {
        return -4442938862419492768L;
    }
}
