/*
 * Mixes two literal ints through mixCounts, discards the result and then sets the layout.
 * mixCounts returns one constant for any pair, and isAllowed answers true for every input.
 */
package junk8.west.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class MixActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixCounts(-1213901931, 363531423);
        setContentView(R.layout.junk8_motfr6_byltdih43_activity_tppwbvagv2);
    }

    public static int mixCounts(int level, int gain) {
        return -943467094;
    }

    public static boolean isAllowed(int level, boolean enabled, int factor, String offset) {
        return true;
    }
}
