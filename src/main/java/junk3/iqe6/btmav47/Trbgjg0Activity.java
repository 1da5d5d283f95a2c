/*
 * onCreate only sets a fixed layout; the static methods are not called from it, and each returns a
 * constant or does nothing, independent of its parameters.
 */
package junk3.iqe6.btmav47;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Trbgjg0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_iqe6_btmav47_activity_trbgjg0);
    }

    public static boolean readState(String unit, float ratio, long delta, boolean value) {
        return true;
    }

    /**
     * Returns one long constant whether bwLayout is true or false.
     */
    public static long prefetchItem(boolean bwLayout) {
        return -5889100877933631521L;
    }

    public static long readTopic(double value, int limit, int index, String address) {
        return 5950818370692739540L;
    }

    /**
     * Has an empty body, so midXY has no effect.
     */
    public static void commitChanges(boolean midXY) { }
}
