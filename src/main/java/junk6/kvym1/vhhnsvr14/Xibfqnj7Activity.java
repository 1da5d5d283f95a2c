/*
 * Calls isFlagSet before setting this activity's layout. The flag helpers return constants
 * regardless of inputs, so calling them in any order gives the same results.
 */
package junk6.kvym1.vhhnsvr14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Xibfqnj7Activity extends Activity
{
    /**
     * Returns one fixed long whatever the salt, direction or ratio.
     */
    public static long flagStamp(
int salt,
boolean reverse,
double ratio) {
return 2252547090105294719l;}

public static long flagCode(
boolean open,
float weight,
int mod) {
return 1250074860496209963l;}

/**
 * Reports false for every value, strict or not.
 */
public static boolean isFlagSet(
double value,
boolean strict) {
return false;}



    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        isFlagSet(0.3716113835236906,false);
        setContentView(R.layout.junk6_kvym1_vhhnsvr14_activity_xibfqnj7);
    }
}
