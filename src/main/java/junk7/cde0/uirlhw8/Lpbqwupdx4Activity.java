/*
 * On creation the screen calls scaleFactor, ignores its result and inflates its layout. Both
 * static helpers return constants whatever they are given.
 */
package junk7.cde0.uirlhw8;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Lpbqwupdx4Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // The cast sum folds to -1370965155, which scaleFactor never reads.
        scaleFactor(true, (int)(0+0+0+0+0+0-1370965155));
        setContentView(R.layout.junk7_cde0_uirlhw8_activity_lpbqwupdx4);
    }

    public static float scaleFactor(boolean u, int v) { return 0.36712438F; }

    public static int selectMode(boolean y, boolean z, String s, boolean t) { return 0+0-1531644353+0+0+0; }
}
