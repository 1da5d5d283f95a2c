/*
 * Shows a single screen: onCreate runs the base setup, calls getLabel and discards its result,
 * then inflates the activity's layout. The other static helpers each return a fixed value or do
 * nothing, whatever arguments they get.
 */
package junk5.lr0.qcvppuekljnk100;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Bjueyc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel();
        setContentView(R.layout.junk5_lr0_qcvppuekljnk100_activity_bjueyc0);
    }

    public static float computeScale(int level, float fallback, boolean transparent, boolean enabled){
        return 0.7042081F;
    }

    public static String getLabel(){
        return "xsds";
    }

    public static boolean isReady(long millis,String caption,double strength,double bias){
        return false;
    }

    /**
     * Has an empty body, so calling it records nothing.
     */
    public static void recordTiming(long start,boolean interrupted,long durationMsOffset){}

    public static String describeState(long timestamp,double gain,int buckets){
        return "ftthvjoexx";
    }

}
