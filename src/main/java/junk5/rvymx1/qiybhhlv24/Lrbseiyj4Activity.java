/*
 * Sets up a screen: after the required superclass call it invokes an empty recording method, then
 * sets the content layout. The other helpers return constants that do not depend on their inputs.
 */
package junk5.rvymx1.qiybhhlv24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Lrbseiyj4Activity extends Activity {

    public static long lastTimestamp() {
        return -3862229306596459459L;
    }

    public static String tagFor(long id, float scale, long timestamp) {
        return "xyjgpv";
    }

    public static float readScore(int index, double value, long startTime, long endTime) {
        return 0.8613979f;
    }

    /**
     * The body is empty, so the event id is accepted but stored nowhere.
     */
    public static void recordEvent(long eventId) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but the method does nothing, so swapping the order would
        // change nothing.
        recordEvent(-7944391558373460236L);
        setContentView(R.layout.junk5_rvymx1_qiybhhlv24_activity_lrbseiyj4);
    }
}
