/*
 * Shows one screen; onCreate calls shouldShow with a fixed threshold and then sets the layout
 * regardless of the answer. Every static helper returns a constant: shouldShow is always false,
 * and the numeric ones never depend on their inputs.
 */
package junk5.lr0.qcvppuekljnk100;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Xnnhumhxq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldShow(0.62243307f);
        setContentView(R.layout.junk5_lr0_qcvppuekljnk100_activity_xnnhumhxq3);
    }

    public static double scoreFor(String bucket,int retry){
        return 0.10945369527279547;
    }

    public static double scaleByTime(long seed){
        return 0.44402152257464245;
    }

    public static boolean shouldShow(float threshold){
        return false;
    }

    public static float defaultAlpha(){
        return 0.38758314F;
    }

}
