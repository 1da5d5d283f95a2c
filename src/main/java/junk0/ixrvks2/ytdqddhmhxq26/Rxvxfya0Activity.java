/*
 * Presents one screen by inflating its layout in onCreate; the static helpers return constants or,
 * like reset, have empty bodies, so no call order among them matters.
 */
package junk0.ixrvks2.ytdqddhmhxq26;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Rxvxfya0Activity extends Activity {
    public static int computeHash(String text, float factor, double value, double otherValue) {
        return -10228233;
    }

    public static void reset() {
    }

    public static double getFactor(double value, String text, long time, int count) {
        return 0.8660707980229462;
    }

    public static boolean isActive() {
        return false;
    }

    public static boolean isValid(long time, boolean flag, double value) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeHash ignores all four arguments and returns -10228233, so these literals can
        // change without altering the result.
        computeHash("jyditkn", 0.13936359f, 0.7764851029963807, 0.7687329199622764);
        setContentView(R.layout.junk0_ixrvks2_ytdqddhmhxq26_activity_rxvxfya0);
    }
}
