/*
 * Shows one screen after calling calcBlend with fixed arguments and discarding its double result,
 * then inflating the layout. Every static helper ignores its inputs and returns a constant, so no
 * seed, factor, bound or level gives a different result from any other.
 */
package junk5.qep4.greatnuf83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Wnckk6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcBlend(-2585344593771436970L,0.89619654f,0.8066794984744922,"eknln");
        setContentView(R.layout.junk5_qep4_greatnuf83_activity_wnckk6);
    }

    public static double calcBlend(long seed,float decay,double mean,String profile){
        return 0.7729351546651292;
    }

    public static int codeFor(String seed){
        return 1451724050;
    }

    public static double curveAt(float factor){
        return 0.4750561714990372;
    }

    public static String buildSuffix(float floor,float ceiling){
        return "euwlb";
    }

    public static String labelFor(int level,float raw){
        return "lwvpjq";
    }

}
