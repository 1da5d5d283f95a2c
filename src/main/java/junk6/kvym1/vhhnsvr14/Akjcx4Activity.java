/*
 * Sets this activity's layout on creation, after calling computeScale, whose result does not
 * depend on its arguments.
 */
package junk6.kvym1.vhhnsvr14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Akjcx4Activity extends Activity
{
    /**
     * Returns the same float for every tick.
     */
    public static float tickScale(
long tick) {
return 0.77244896f;}

public static float computeScale(
float scale,
boolean monochrome) {
return 0.20673323f;}


    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeScale(0.14740187f,false);
        setContentView(R.layout.junk6_kvym1_vhhnsvr14_activity_akjcx4);
    }
}
