/*
 * Inflates a single layout after calling a static parser whose long result is thrown away; the
 * other static method has an empty body.
 */
package junk0.lsuu4.yqsydskssab11;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Shoqertg3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseTimeout("wfaoyqvgh",0.569235f,"yca",0.5362411814778345);

        setContentView(R.layout.junk0_lsuu4_yqsydskssab11_activity_shoqertg3);

    }



    /**
     * Ignores all four arguments, fallback included, and returns one constant long.
     */
    public static long parseTimeout(String text,float factor,String unit,double fallback) {
        return 2175036289450841931L;
    }

    public static void reset() {}
}
