/*
 * Inflates one layout in onCreate after calling applyOffsets, whose body is empty; getMode returns
 * a fixed int for either flag value.
 */
package junk0.kr2.hgbedj115;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Roelbq1Activity extends Activity {
    public static void applyOffsets(long time, int count, double value, double otherValue) {
    }

    public static int getMode(boolean flag) {
        return -748282541;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyOffsets reads none of these four arguments, so its call leaves no state behind.
        applyOffsets(3417302116817317732L, 676337137, 0.7769728992940135, 0.8059458104040839);
        setContentView(R.layout.junk0_kr2_hgbedj115_activity_roelbq1);
    }
}
