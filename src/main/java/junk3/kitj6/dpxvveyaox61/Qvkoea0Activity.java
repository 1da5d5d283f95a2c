/*
 * Activity that inflates its layout in onCreate, then calls updateBounds, whose empty body leaves
 * min and max unchecked and stores nothing.
 */
package junk3.kitj6.dpxvveyaox61;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Qvkoea0Activity extends Activity {

    public static void updateBounds(double min, double max) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_kitj6_dpxvveyaox61_activity_qvkoea0);
        updateBounds(0.1927136946114817, 0.3653123591663342);
    }
}
