/*
 * Shows one screen after calling adjustCurve, which has an empty body, so its seed, offset, degree
 * and bias have no effect. baseline returns a constant float and is not called here.
 */
package junk5.qep4.greatnuf83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Vntwkwvfx4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustCurve(-8340903224685634604L,0.5297870678904485,-83138635,0.7602055199603301);
        setContentView(R.layout.junk5_qep4_greatnuf83_activity_vntwkwvfx4);
    }

    public static float baseline(){
        return 0.93514776f;
    }

    public static void adjustCurve(long seed,double offset,int degree,double bias){}

}
