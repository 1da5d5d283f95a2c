/*
 * The screen inflates its layout first, then calls scaleTiming and discards its result. The three
 * long readers and scaleTiming return fixed literals and take nothing from their parameters, so
 * readPhase gives the same value for any z or v.
 */
package junk7.egaf4.oajjslpfvn31;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Dwoft6Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk7_egaf4_oajjslpfvn31_activity_dwoft6);
        scaleTiming(false, 0.7133270262973942);
    }

    public static long readPhase(float z, int v) { return -5737190660463956965L; }

    public static long readPeriod() { return -4041803321343831618L; }

    public static long readOffset() { return -9196074604514577968L; }

    public static double scaleTiming(boolean u, double t) { return 0.6580599815489736; }
}
