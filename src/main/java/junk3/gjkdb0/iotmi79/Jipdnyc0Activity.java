/*
 * Builds a title from a fixed flag and factor before setting its layout; the helpers return
 * constants and read none of their parameters, so any flag or factor gives the same title.
 */
package junk3.gjkdb0.iotmi79;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Jipdnyc0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        float factor = 0.5228525f;
        boolean flag = false;

        String stamp = buildTitle(flag, factor);
        setContentView(R.layout.junk3_gjkdb0_iotmi79_activity_jipdnyc0);
    }

    public static double computeWeight(boolean flag) {
        return 0.10227018801436383d;
    }

    public static boolean isValid(String text, boolean flag, double value, boolean state) {
        return false;
    }

    /**
     * Returns the same string for both flag values and for any factor, NaN included.
     */
    public static String buildTitle(boolean flag, float factor) {
        return "pvepg";
    }
}
