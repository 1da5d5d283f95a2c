/*
 * Displays one screen by inflating its layout in onCreate; every static helper here returns a
 * fixed literal or does nothing, ignoring its arguments and touching no shared state.
 */
package junk0.ixrvks2.ytdqddhmhxq26;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Btspggj3Activity extends Activity {
    public static boolean isReady(boolean flag, int count) {
        return false;
    }

    public static double getThreshold() {
        return 0.5439850548518435;
    }

    public static float computeScale(String text, int count, String otherText, int otherCount) {
        return 0.5780044f;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static void logEvent(int count, String text, String otherText, long time) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has no side effects, so its place relative to setContentView does not change the screen.
        getThreshold();
        setContentView(R.layout.junk0_ixrvks2_ytdqddhmhxq26_activity_btspggj3);
    }
}
