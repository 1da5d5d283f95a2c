/*
 * Shows one screen from a fixed layout; the three static helpers return constants regardless of
 * arguments, and onCreate calls one of them after inflating the layout.
 */
package junk4.pgb9.nssfyf42;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Kafihyquc6Activity extends Activity {

    public static long offsetFor(long offset) {
        return 2108161547626352689L;
    }

    public static float blendLevel(long time, float level, String name, long id) {
        return 0.31378984f;
    }

    public static int countItems() {
        return 44240698;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_pgb9_nssfyf42_activity_kafihyquc6);
        // blendLevel returns the same float for any time, level, name or id, and that float is
        // discarded here.
        blendLevel(1555300816039186679L, 0.7779389f, "jgjp", 2781091897352845594L);
    }

}
