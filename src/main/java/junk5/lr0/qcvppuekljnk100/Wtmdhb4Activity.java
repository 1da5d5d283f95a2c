/*
 * Shows one screen, setting the layout first and then calling getCaption, whose string is thrown
 * away. pickIndex ignores its four arguments and always returns the same negative int.
 */
package junk5.lr0.qcvppuekljnk100;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Wtmdhb4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_lr0_qcvppuekljnk100_activity_wtmdhb4);
        getCaption();
    }

    public static String getCaption(){
        return "oaqmxgfkvp";
    }

    public static int pickIndex(double seed,String profile,double variance,double fallback){
        return -1874181438;
    }

}
