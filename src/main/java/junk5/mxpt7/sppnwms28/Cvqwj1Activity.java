/*
 * Shows one screen: onCreate builds a tag from two fixed doubles, discards it, and inflates the
 * layout. buildTag and measureWidth return the same string or float for any input.
 */
package junk5.mxpt7.sppnwms28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Cvqwj1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(0.25824312813105665,0.03924291766278509);
        setContentView(R.layout.junk5_mxpt7_sppnwms28_activity_cvqwj1);
    }

    public static String buildTag(double base,double delta){
        return "lkv";
    }

    public static float measureWidth(String label){
        return 0.6941298f;
    }

}
