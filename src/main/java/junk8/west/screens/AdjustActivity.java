/*
 * Sets its layout, then calls adjustLevel, whose empty body gives the call no effect. The three
 * long-returning helpers each give one fixed value whatever their inputs; for example, hashLabel
 * returns the same long for null content and for any limit.
 */
package junk8.west.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class AdjustActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_motfr6_byltdih43_activity_oefox4);
        adjustLevel(0.48136395F, 1254725733, 0.8017557F, 0.55943507F);
    }

    public static long hashLabel(float limit, String content) {
        return 8203136765733310378L;
    }

    public static long deriveBase(boolean flag, float total) {
        return 5565691529711212173L;
    }

    public static long computeKey(double seed, int mask, long factor, float gain) {
        return -8195532885884432959L;
    }

    public static void adjustLevel(float limit, int level, float gain, float threshold) {}
}
