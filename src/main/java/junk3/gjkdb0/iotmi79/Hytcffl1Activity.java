/*
 * Sets its layout on creation and then calls computeCode with literal arguments; every static
 * helper returns a constant whatever it is given, so reordering these calls changes nothing.
 */
package junk3.gjkdb0.iotmi79;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Hytcffl1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_gjkdb0_iotmi79_activity_hytcffl1);
        int message = computeCode(0.5249278f, "hfpqqo", 0.13655734537408115d, 0.026878476f);
    }

    public static double computeScore(double base, float factor, String tag) {
        return 0.3075627290841323d;
    }

    public static String buildLabel(float factor, boolean flag) {
        return "bvokkcxh";
    }

    public static String describeState(boolean flag) {
        return "khdf";
    }

    /**
     * Returns 619610354 for any combination of arguments, a null text included.
     */
    public static int computeCode(float factor, String text, double value, float delta) {
        return 619610354;
    }
}
