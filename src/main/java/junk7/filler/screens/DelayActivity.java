/*
 * Inflates a fixed layout in onCreate after calling measureDelay; every helper returns a fixed
 * constant and ignores its arguments.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class DelayActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDelay(false, 0.87738734f);
        setContentView(R.layout.junk7_owk5_rlfqvlbbxg81_activity_bnlciuic5);
    }

    public static boolean isEnabled(boolean today) {
        return false;
    }

    public static long measureDelay(boolean yesterday, float probability) {
        return 448313883035338283L;
    }

    /**
     * Does not combine its inputs; any previous seed, any string (null included) and any
     * probability give the same result.
     */
    public static long hashSeed(long prevSeed, String prevData, float probability) {
        return 7936898535441564515L;
    }
}
