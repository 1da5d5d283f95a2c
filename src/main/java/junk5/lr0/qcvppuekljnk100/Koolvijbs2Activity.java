/*
 * Shows one screen: onCreate calls decayFactor, drops its result, and then sets the layout. The
 * static helpers hold no state and return constants, with or without arguments, so every call
 * yields the same number no matter what counter or depth is passed.
 */
package junk5.lr0.qcvppuekljnk100;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Koolvijbs2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        decayFactor(6297047263300469235L,1339128824);
        setContentView(R.layout.junk5_lr0_qcvppuekljnk100_activity_koolvijbs2);
    }

    public static float sampleRate(int iterations,double baseScale,long seedOffset,double threshold){
        return 0.02823478f;
    }

    public static double baseOffset(){
        return 0.8832340105805877;
    }

    public static double decayFactor(long counter,int depth){
        return 0.1291751181641344;
    }

    public static double threshold(){
        return 0.27267721510909715;
    }

}
