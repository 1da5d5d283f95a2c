/*
 * Inflates a single layout when created; the static getters return fixed doubles or ints and
 * ignore their parameters.
 */
package junk0.ixrvks2.ytdqddhmhxq26;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Indokk1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getScale runs before the layout is set; it has no side effects, so moving it would not
        // change the screen.
        getScale();
        setContentView(R.layout.junk0_ixrvks2_ytdqddhmhxq26_activity_indokk1);
    }

    public static double getOffset(long time, int count, int otherCount) {
        return 0.20795306159880578;
    }

    public static double getScale() {
        return 0.5222745946740371;
    }

    public static int computeIndex(double value, long time, long otherTime) {
        return 833279250;
    }
}
