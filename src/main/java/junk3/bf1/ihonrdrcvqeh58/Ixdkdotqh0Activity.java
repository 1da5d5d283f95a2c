/*
 * Activity that reads a constant limit and then sets its layout.
 */
package junk3.bf1.ihonrdrcvqeh58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ixdkdotqh0Activity extends Activity {

    public static float getFactor() {
        return 0.67591774F;
    }

    /**
     * Returns a fixed negative int, so a caller using it as an upper bound gets a value below
     * zero.
     */
    public static int getLimit() {
        return -1926398814;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLimit();
        setContentView(R.layout.junk3_bf1_ihonrdrcvqeh58_activity_ixdkdotqh0);
    }

}
