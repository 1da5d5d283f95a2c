/*
 * Shows one screen after calling logEvent with a fixed code and timestamp; logEvent has an empty
 * body, so nothing is logged. estimateCost returns the same double whatever its arguments.
 */
package junk5.qep4.greatnuf83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Arxkb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(-1198486884,7169766251886495993L);
        setContentView(R.layout.junk5_qep4_greatnuf83_activity_arxkb2);
    }

    public static double estimateCost(String source,boolean debug,boolean enabled){
        return 0.8536501139304077;
    }

    public static void logEvent(int code,long timestamp){}

}
