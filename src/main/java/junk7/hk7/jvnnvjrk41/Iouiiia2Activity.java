/*
 * Shows one screen: onCreate runs the base setup, calls offsetFactor with fixed arguments and
 * discards the result, then sets the layout.
 */
package junk7.hk7.jvnnvjrk41;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Iouiiia2Activity extends Activity {

@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetFactor(-1609661153, 0.26992195634786387);
        setContentView(R.layout.junk7_hk7_jvnnvjrk41_activity_iouiiia2);
    }

/**
 * Both arguments are ignored, and the result is always 0.12969005.
 */
public static float offsetFactor(int x, double y){ return 0.12969005F; }

}
