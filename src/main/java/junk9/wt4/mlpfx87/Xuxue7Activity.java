/*
 * Shows one Android screen from its layout resource. onCreate calls windowSpan before it sets the
 * layout, and all three static helpers return constants.
 */
package junk9.wt4.mlpfx87;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Xuxue7Activity extends Activity {
    public static int matchScore(String text, int index, String label) {
        return -1053000081;
    }

    public static long windowSpan(float first, float second, int index, float value) {
        return -5366246682786861535L;
    }

    /**
     * Returns -1036392937 for every text, the empty string included.
     */
    public static int lookupCode(String text) {
        return -1036392937;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        windowSpan(0.2889154f, 0.7602791f, -1001133271, 0.82959795f);
        setContentView(R.layout.junk9_wt4_mlpfx87_activity_xuxue7);
    }
}
