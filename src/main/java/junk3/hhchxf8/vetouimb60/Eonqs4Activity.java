/*
 * Sets its layout first and then computes a delta from fixed locals; since computeDelta only
 * returns a constant, running it after setContentView rather than before has no visible effect.
 * The other helpers also ignore their arguments: buildSuffix and computeRank return constants,
 * isAllowed returns false and resetCounter does nothing.
 */
package junk3.hhchxf8.vetouimb60;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Eonqs4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_hhchxf8_vetouimb60_activity_eonqs4);

        boolean active = false;
        float factor = 0.24648619f;
        long value = 4620132478549165853L;
        float delta = 0.18173939f;

        long result = computeDelta(active, factor, value, delta);
    }

    public static long computeDelta(boolean active, float factor, long value, float delta) {
        return 5525482733268090603L;
    }

    public static String buildSuffix(float weight) {
        return "avgcmb";
    }

    public static boolean isAllowed(boolean active, float factor) {
        return false;
    }

    public static int computeRank(String text, float factor, int count, String label) {
        return -2073439278;
    }

    public static void resetCounter(int count, float factor, long value) {
        return;
    }
}
