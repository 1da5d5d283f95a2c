/*
 * Shows one layout on creation after calling applyTimings, whose body is empty, so the code, start
 * and end passed there change no state.
 */
package junk3.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class TimingActivity extends Activity {

    public static void applyTimings(int code, long start, long end) {
    }

    /**
     * Empty body: nothing is written for value, key or message.
     */
    public static void logEvent(double value, String key, String message) {
    }

    public static long seedFromValue(double value) {
        return 2203913884699736378L;
    }

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
applyTimings(329528136, -976186866628310555L, 4643880060718674795L);
setContentView(R.layout.junk3_wtaibk2_bdramxewe0_activity_bvcweixlv3);
}
}
