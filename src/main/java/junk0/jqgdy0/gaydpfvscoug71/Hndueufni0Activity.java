/*
 * Sets up one screen from its layout; each static helper returns a fixed boolean or long without
 * reading its parameters or any shared state.
 */
package junk0.jqgdy0.gaydpfvscoug71;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Hndueufni0Activity extends Activity {
    public static boolean isAccepted(String text, int count, long time) {
        return false;
    }

    public static long getSeed() {
        return -4661346922210698707L;
    }

    public static boolean isLocked(double value, int count) {
        return false;
    }

    public static long getDuration(float factor, double value) {
        return -2211987590172350132L;
    }

    public static long getBase(long time) {
        return -2813995111933702933L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_jqgdy0_gaydpfvscoug71_activity_hndueufni0);
        // Called after setContentView; isAccepted always returns false, so the string, negative
        // int and long given here never affect the outcome.
        isAccepted("isulqknikl", -1713270990, 3321739763411888051L);
    }
}
