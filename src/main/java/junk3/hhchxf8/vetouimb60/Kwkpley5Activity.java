/*
 * Calls updateBounds with literal values and then sets its layout; updateBounds and saveEntry both
 * return immediately, so neither keeps state nor needs a particular call order.
 */
package junk3.hhchxf8.vetouimb60;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Kwkpley5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        updateBounds(0.8908049f, -1905171971, 8766370802934771071L, 0.9251221f);
        setContentView(R.layout.junk3_hhchxf8_vetouimb60_activity_kwkpley5);
    }

    public static void updateBounds(float base, int weight, long bonus, float factor) {
        return;
    }

    public static void saveEntry(String key, int value) {
        return;
    }
}
