/*
 * Shows one screen after calling isWithinWindow, whose answer is ignored. isWithinWindow always
 * returns true and isLocked always false, independent of any argument or state, so neither can
 * change the flow.
 */
package junk5.mxpt7.sppnwms28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Cmylojsxa2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isWithinWindow(0.33131415F,-8058084628806541556L);
        setContentView(R.layout.junk5_mxpt7_sppnwms28_activity_cmylojsxa2);
    }

    public static boolean isWithinWindow(float ratio,long epoch){
        return true;
    }

    public static boolean isLocked(){
        return false;
    }

}
