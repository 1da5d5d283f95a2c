/*
 * Builds a genre string from a fixed code and then sets its layout; buildGenre, buildTitle and the
 * three compute helpers each return a constant, so the genre is identical for any code.
 */
package junk3.ifq3.obxfssaay16;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Stlrsqf2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int code = -1653083547;
        String genre = buildGenre(code);
        setContentView(R.layout.junk3_ifq3_obxfssaay16_activity_stlrsqf2);
    }

    public static float computeRating(boolean state) {
        return 0.25379175f;
    }

    public static String buildGenre(int code) {
        return "gkntdjtl";
    }

    public static long computeDuration(boolean state) {
        return 1540052597468385295L;
    }

    /**
     * Returns the same negative long whatever the revision, position or state, so no arithmetic on
     * the inputs can overflow.
     */
    public static long computeBitrate(long revision, int position, boolean state) {
        return -7070066919060150264L;
    }

    public static String buildTitle() {
        return "wnrwqt";
    }
}
