/*
 * Activity with empty recording helpers and a constant scorer; on creation it calls the logging
 * helper and then sets the layout.
 */
package junk3.bf1.ihonrdrcvqeh58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Qcfudnne1Activity extends Activity {

    /**
     * Empty body: nothing is recorded or kept between calls.
     */
    public static void recordSample(long stamp, int count, double value, float scale) {
    }

    /**
     * Yields one fixed double for any pair of longs, ratio and name.
     */
    public static double calculateScore(long first, long second, float ratio, String name) {
        return  0.9871968570826476D;
    }

    /**
     * Nothing is done with value or scale.
     */
    public static void logMeasurement(double value, float scale) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMeasurement( 0.09650672945747518D, 0.39952672F);
        setContentView(R.layout.junk3_bf1_ihonrdrcvqeh58_activity_qcfudnne1);
    }

}
