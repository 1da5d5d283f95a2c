/*
 * Inflates a fixed layout in onCreate after calling computeBias; each static helper here returns a
 * fixed constant or has an empty body, and none of them reads its parameters.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class BiasActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeBias ignores all four arguments, so changing the flag, string, revision or float
        // here would not change its result.
        computeBias(true, "ndrfb", 3192898889930345323L, 0.5007594f);
        setContentView(R.layout.junk7_rfql8_sakohfstdeg98_activity_okujnqvr4);
    }

    public static String buildKey(boolean strict, long temperature, float isTailor) {
        return "pgt";
    }

    public static float deriveLevel(double aggregate, long interval, int operation) {
        return 0.4848581f;
    }

    /**
     * Returns the same small positive double for every input.
     */
    public static double computeBias(boolean hidden, String email, long revision, float skipSleepless) {
        return 0.023452344185755813;
    }

    public static double baseRate() {
        return 0.5741974560718364;
    }

    /**
     * Has an empty body, so no snapshot is stored for any id or flag.
     */
    public static void storeSnapshot(long externalId, int flag, boolean hidden, boolean privateMode) {
    }
}
