/*
 * Shows this activity's layout on creation and nothing more; mixRatio is not called here.
 */
package junk6.kvym1.vhhnsvr14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Bjxybbfk1Activity extends Activity
{
    /**
     * Yields the same float for any ratio, tick, factor or seed.
     */
    public static float mixRatio(
float ratio,
long tick,
double factor,
long seed) {
return 0.1881538f;}


    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_kvym1_vhhnsvr14_activity_bjxybbfk1);
    }
}
