/*
 * Asks shouldRetry, which returns true for every input, before setting its layout; computeRadius,
 * isOpen and notifyUser likewise ignore their arguments, returning a constant, false and nothing
 * respectively.
 */
package junk3.hhchxf8.vetouimb60;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Huowiae1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean allowed = shouldRetry(false, false, 0.17260033f, "neqwuntgsk");
        setContentView(R.layout.junk3_hhchxf8_vetouimb60_activity_huowiae1);
    }

    public static double computeRadius(String value, long checksum) {
        return 0.3191557773446285d;
    }

    public static boolean isOpen(boolean message) {
        return false;
    }

    /**
     * Even with both flags false, as onCreate passes them, the answer is true.
     */
    public static boolean shouldRetry(boolean flag, boolean visible, float weight, String value) {
        return true;
    }

    public static void notifyUser(long checksum, String value, boolean visible) {
        return;
    }
}
