/*
 * Calls computeScale with a literal before inflating the layout, and discards the result. Every
 * helper returns a constant and reads none of its parameters, so checkRange and isPositive report
 * true for any input; isPositive(-1f) and isPositive(NaN) both give true.
 */
package junk8.north.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class ScaleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale(-8886569658750951949L);
        setContentView(R.layout.junk8_eev2_bfvbakcdbbl112_activity_diatp1);
    }

    public static double computeScale(long value) {
        return 0.8440100191057179;
    }

    public static boolean checkRange(long current, int index, long limit, long offset) {
        return true;
    }

    public static long hashKey(String text, float threshold) {
        return -926238616370901877L;
    }

    public static boolean isPositive(float value) {
        return true;
    }

    public static long deriveSeed(double factor, float gain, double bias, int index) {
        return -2527829791146509857L;
    }
}
