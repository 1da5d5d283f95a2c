/*
 * Inflates a fixed layout on creation after one call to scaleFactor, whose result is dropped.
 */
package junk8.qfj2.ynqwt85;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ncwgw4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(3264276150401403626L,false,1170056437,0.504442477364604);
        setContentView(R.layout.junk8_qfj2_ynqwt85_activity_ncwgw4);
    }

    /**
     * Always 0.20169429705270558; seed, inverse, steps and base go unread.
     */
    public static double scaleFactor(long seed,boolean inverse,int steps,double base) {
        return 0.20169429705270558;
    }
}
