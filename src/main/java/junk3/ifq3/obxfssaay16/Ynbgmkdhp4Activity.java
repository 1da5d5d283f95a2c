/*
 * Checks isHelpEnabled with a false flag before setting its layout; the check returns true for
 * both flag values, and the topic and search helpers likewise return constants or do nothing.
 */
package junk3.ifq3.obxfssaay16;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ynbgmkdhp4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean active = false;

        boolean visible = isHelpEnabled(active);

        setContentView(R.layout.junk3_ifq3_obxfssaay16_activity_ynbgmkdhp4);
    }

    public static long computeTopicCode(String text, int count, long duration) {
        return 2882449039024232244L;
    }

    public static void showTopic(String tag, int id, double weight, boolean visible) {
        return;
    }

    /**
     * Passing false, as onCreate does, still yields true.
     */
    public static boolean isHelpEnabled(boolean visible) {
        return true;
    }

    public static long computeSearchScore(int count, float factor, String query) {
        return 7823994502838257105L;
    }
}
