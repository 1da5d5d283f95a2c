/*
 * On creation, calls clearState, whose body is empty, and then shows this activity's layout. The
 * other helpers return fixed values.
 */
package junk6.kvym1.vhhnsvr14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Bcaja3Activity extends Activity
{

    /**
     * Returns one constant whatever the weight, flag, ratio or step count.
     */
    public static double blendWeight(
float weight,
boolean enabled,
double ratio,
int steps) {
return 0.9797941913745281;}

public static void clearState() {
}

/**
 * Returns the same string for any value.
 */
public static String formatValue(
double value) {
return "pxvy";}


    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        clearState();
        setContentView(R.layout.junk6_kvym1_vhhnsvr14_activity_bcaja3);
    }
}
