/*
 * After inflating a fixed layout, onCreate calls prefetchValue with literal arguments and discards
 * its float. None of the methods reads its inputs.
 */
package junk3.kd7.onkoh2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Taqnk2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_kd7_onkoh2_activity_taqnk2);
        prefetchValue(true, -1234331641, 0.8592404f);
    }

    /**
     * Returns the same int constant on every call.
     */
    public static int applyProfile() {
        return 467298653;
    }

    public static long encodeText(double scale) {
        return 6119930189012454507L;
    }

    public static float prefetchValue(boolean address, int index, float text) {
        return 0.8026222f;
    }
}
