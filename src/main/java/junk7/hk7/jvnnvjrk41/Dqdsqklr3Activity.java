/*
 * Shows one screen: onCreate runs the base setup, calls scaleFactor and discards its result, then
 * inflates the screen's layout.
 */
package junk7.hk7.jvnnvjrk41;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Dqdsqklr3Activity extends Activity {

@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(0.6166379180716914);
        setContentView(R.layout.junk7_hk7_jvnnvjrk41_activity_dqdsqklr3);
    }

/**
 * Yields 0.74235606 whatever x is.
 */
public static float scaleFactor(double x){ return 0.74235606F; }

}
