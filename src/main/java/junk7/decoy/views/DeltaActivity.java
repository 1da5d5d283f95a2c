/*
 * Inflates one fixed layout in onCreate after calling measureDelta, a static method that returns
 * the same constant for every timestamp and threshold, negative or zero included.
 */
package junk7.decoy.views;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class DeltaActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDelta(1226732898669854061L, 0.21768577195026606);
        setContentView(R.layout.junk7_rklbhx9_qowcfkyr9_activity_ubcncqitu1);
    }

    public static double measureDelta(long originTimestamp, double threshold) {
        return 0.34232540187661986;
    }
}
