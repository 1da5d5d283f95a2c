/*
 * Activity holding several static helpers that return fixed values or do nothing; on creation it
 * reads the timestamp getter and then sets its layout.
 */
package junk2.uyf8.gorkqqwytgr103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Twqpwg5Activity extends Activity {

    /**
     * Yields one constant int for any name and bounds, even when start exceeds end.
     */
    public static int computeOffset(String name, int start, int end) {
        return 868116539;
    }

    public static int computeWeight(double factor, String name, int count, double bias) {
        return -1235039408;
    }

    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void applyMetrics(double scale, int count, long stamp) {
    }

    public static long getTimestamp() { return 498474273387610359L;}

    /**
     * Returns a fixed literal for any index and value.
     */
    public static String formatLabel(int index, double value) {
        return "tmw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimestamp();
        setContentView(R.layout.junk2_uyf8_gorkqqwytgr103_activity_twqpwg5);
    }

}
