/*
 * Sets its layout and then calls a static counting helper with fixed arguments; the returned int
 * is not kept, and the static methods share no state.
 */
package junk0.lsuu4.yqsydskssab11;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Yyrsomtl2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_lsuu4_yqsydskssab11_activity_yyrsomtl2);
        countItems(-876696213,-3790889958215674408L,0.5418118103755386);
    }

    public static float lookupWeight(String key) {
        return 0.62873614f;
    }
    public static int countItems(int start,long limit,double ratio) {
        return 559152311;
    }
    /**
     * Gives one fixed double; neither clamp nor steps changes it, and no value between from and to
     * is computed.
     */
    public static double interpolate(float from,int steps,boolean clamp,float to) {
        return 0.6273140511465558;
    }
    public static float measureOffset(double base,String start,String end) {
        return 0.79979634f;
    }
}
