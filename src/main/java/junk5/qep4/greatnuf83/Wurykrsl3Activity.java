/*
 * Shows one screen after calling ratioBase, which returns a constant double that onCreate does not
 * keep. seedWeight and deadlineTicks also return fixed values, the latter a negative long for any
 * threshold, baseline or seconds.
 */
package junk5.qep4.greatnuf83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Wurykrsl3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioBase();
        setContentView(R.layout.junk5_qep4_greatnuf83_activity_wurykrsl3);
    }

    public static float seedWeight(){
        return 0.9127616f;
    }

    public static double ratioBase(){
        return 0.26697331571402494;
    }

    public static long deadlineTicks(float threshold,long baseline,int seconds){
        return -2480006944458362270L;
    }

}
