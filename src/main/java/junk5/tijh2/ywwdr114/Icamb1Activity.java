/*
 * On creation it asks whether to retry, ignores the answer and shows its layout. The helpers
 * return fixed values and the trace logger is empty, so nothing here reads times, units or ranges.
 */
package junk5.tijh2.ywwdr114;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Icamb1Activity extends Activity {

    public static long baseTime() {
        return 3201385075019096724L;
    }

    /**
     * Returns a fixed float without comparing against minimum or maximum, so the bounds need not
     * be in order.
     */
    public static float clampSpeed(int index, String unit, double minimum, double maximum) {
        return 0.9799997f;
    }

    public static void logTrace(String message, long timestamp, double duration) {
    }

    public static float scaleValue(double value, String unit, long timestamp) {
        return 0.1294443f;
    }

    /**
     * Never signals a retry, even when failed is true.
     */
    public static boolean shouldRetry(float backoff, boolean failed) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(0.22912979f, false);
        setContentView(R.layout.junk5_tijh2_ywwdr114_activity_icamb1);
    }
}
