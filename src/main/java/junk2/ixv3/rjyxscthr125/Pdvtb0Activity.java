/*
 * Shows a fixed layout on creation after calling adjustLevel; each helper returns a constant or
 * does nothing.
 */
package junk2.ixv3.rjyxscthr125;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Pdvtb0Activity extends Activity {
    /**
     * Returns a fixed int whatever edge is passed.
     */
    public static int adjustLevel(int edge) {
        return 209424292 ;
    }

    /**
     * Has an empty body, so nothing is drawn.
     */
    public static void drawTick(float pivot, int offset) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adjustLevel(-490516545 );

        setContentView(R.layout.junk2_ixv3_rjyxscthr125_activity_pdvtb0);

    }
}
