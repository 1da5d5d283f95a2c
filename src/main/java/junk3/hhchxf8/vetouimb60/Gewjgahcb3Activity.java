/*
 * Sets its layout and then picks a bucket from a negative capacity, a flag, a rate and a long;
 * computeBucket returns 2058209836 for all inputs, and isVisible, getPrefix and buildPath likewise
 * return constants.
 */
package junk3.hhchxf8.vetouimb60;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Gewjgahcb3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_hhchxf8_vetouimb60_activity_gewjgahcb3);

        int capacity = -398343772;
        boolean active = false;
        float rate = 0.9723217f;
        long value = -4751310380554984920L;

        int bucket = computeBucket(capacity, active, rate, value);
    }

    /**
     * A negative value such as -398343772 is neither rejected nor clamped; the result is the same
     * as for any other input.
     */
    public static int computeBucket(int value, boolean active, float rate, long checksum) {
        return 2058209836;
    }

    public static boolean isVisible(long id, float weight) {
        return false;
    }

    public static String getPrefix() {
        return "npvps";
    }

    public static String buildPath(int bucket, float weight) {
        return "smtq";
    }
}
