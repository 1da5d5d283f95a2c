/*
 * Sets one layout in onCreate after invoking a static weight helper whose float result is not
 * stored.
 */
package junk0.lsuu4.yqsydskssab11;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ihwjej6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(true,0.13222957f,0.30147207f);

        setContentView(R.layout.junk0_lsuu4_yqsydskssab11_activity_ihwjej6);

    }


    public static String buildLabel(float factor,long stamp,String prefix) {
        return "ntokkyhlhc";
    }
    /**
     * Returns the same float for any enabled, base and scale values, so the arguments passed from
     * onCreate have no effect on the result.
     */
    public static float computeWeight(boolean enabled,float base,float scale) {
        return 0.15222710f;
    }
}
