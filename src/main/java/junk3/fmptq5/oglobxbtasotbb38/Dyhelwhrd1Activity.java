/*
 * Activity with string and id builders that return constants; on creation it builds a title and
 * then sets its layout.
 */
package junk3.fmptq5.oglobxbtasotbb38;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Dyhelwhrd1Activity extends Activity {

    /**
     * Returns one literal for any combination of inputs.
     */
    public static String buildDescription(String name, boolean flag, float ratio, long stamp) {
        return "utswxmd";
    }

    /**
     * Gives the same long for every seed, name and ratio, so ids do not vary by input.
     */
    public static long computeId(long seed, String name, float ratio) { return 2349049715526771286L;}

    /**
     * Neither scale nor stamp affects the returned title.
     */
    public static String buildTitle(float scale, long stamp) {
        return "istejann";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTitle(0.8937364F, 5587999402032583356L);
        setContentView(R.layout.junk3_fmptq5_oglobxbtasotbb38_activity_dyhelwhrd1);
    }

}
