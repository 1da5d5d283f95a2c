/*
 * Sets its layout, then passes a literal to dispatchMessage, which has an empty body. The other
 * helpers return constants: isExpired answers true for any deadline, and scoreValue ignores both
 * arguments.
 */
package junk8.north.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class MessageActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_eev2_bfvbakcdbbl112_activity_rihkoquhy0);
        dispatchMessage("ibahmh");
    }

    public static void dispatchMessage(String content) {}

    public static boolean isExpired(long deadline) {
        return true;
    }

    public static float scoreValue(boolean enabled, int count) {
        return 0.7193879F;
    }
}
