/*
 * Inflates a fixed layout in onCreate, then calls getTimestamp; every helper returns a constant or
 * does nothing.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class TimestampActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_owk5_rlfqvlbbxg81_activity_iplagllq0);
        getTimestamp();
    }

    /**
     * Returns true for any name, null or empty included.
     */
    public static boolean isValidName(String name) {
        return true;
    }

    public static void updateState(boolean isNew) {
    }

    public static boolean isInRange(int rank, int xp) {
        return true;
    }

    /**
     * Reads no clock; returns the same negative value on each call.
     */
    public static long getTimestamp() {
        return -2912926289916626261L;
    }

    public static boolean shouldRefresh(boolean inactive) {
        return true;
    }
}
