/*
 * Inflates a fixed layout after calling pushState, whose double result is discarded. Each static
 * method ignores its arguments and returns a constant, so none depends on another or on the order
 * of calls.
 */
package junk3.iqe6.btmav47;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Mvdije2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pushState("fqkid", false, 1332434788);
        setContentView(R.layout.junk3_iqe6_btmav47_activity_mvdije2);
    }

    /**
     * Returns false for any ratio or mode, including a null mode.
     */
    public static boolean validateConfig(double ratio, String mode) {
        return false;
    }

    public static int pushEntry(long flags, long offset, long total) {
        return 678015130;
    }

    public static double pushState(String label, boolean empty, int total) {
        return 0.9697660459781928;
    }

    public static int feedCache(String key, boolean empty) {
        return 1149547451;
    }
}
