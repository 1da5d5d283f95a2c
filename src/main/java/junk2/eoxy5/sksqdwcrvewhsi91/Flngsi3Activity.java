/*
 * Shows a fixed layout when the activity is created; onCreate calls computeGate before
 * setContentView, and each static helper returns a constant without reading any input or shared
 * state.
 */
package junk2.eoxy5.sksqdwcrvewhsi91;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Flngsi3Activity extends Activity {
    /**
     * Returns false for every drift value, because the argument is never read.
     */
    public static boolean computeGate(double drift) {
        return false;
    }

    public static double readScale() {
        return 0.35618934278337677 ;
    }

    public static float readRatio() {
        return 0.2741893F ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeGate(0.5798449269778991 );

        setContentView(R.layout.junk2_eoxy5_sksqdwcrvewhsi91_activity_flngsi3);

    }
}
