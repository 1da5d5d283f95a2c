/*
 * Shows one screen whose onCreate only runs the base setup and inflates its layout; none of the
 * static helpers is called from it. Each helper returns a constant, so isEnabledFlag is always
 * true and nextSeed, buildHint and parseOffset ignore their arguments.
 */
package junk5.mxpt7.sppnwms28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Lttbpaelu3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_mxpt7_sppnwms28_activity_lttbpaelu3);
    }

    public static boolean isEnabledFlag(){
        return true;
    }

    public static long nextSeed(int retries,boolean reset,float angle){
        return 8773044888388939892L;
    }

    public static String buildHint(int length,double intensity){
        return "cclcnfjcx";
    }

    public static long parseOffset(String text,boolean clipped){
        return 2299613818968201890L;
    }

}
