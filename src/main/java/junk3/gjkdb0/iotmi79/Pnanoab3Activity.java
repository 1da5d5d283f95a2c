/*
 * Sets its layout and then queries isEnabled, which always reports false; the other two helpers
 * likewise ignore their inputs, with logEvent returning at once and checkAccess returning false.
 */
package junk3.gjkdb0.iotmi79;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Pnanoab3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_gjkdb0_iotmi79_activity_pnanoab3);
        boolean enabled = isEnabled();
    }

    public static boolean isEnabled() {
        return false;
    }

    public static void logEvent(String text, String text2, double value) {
        return;
    }

    public static boolean checkAccess(long value, String text, int count, boolean flag) {
        return false;
    }
}
