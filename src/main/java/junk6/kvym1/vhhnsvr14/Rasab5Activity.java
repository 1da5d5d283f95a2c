package junk6.kvym1.vhhnsvr14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Rasab5Activity extends Activity
{
    /**
     * Reports true for every value, modulus, limit and inclusive flag.
     */
    public static boolean isInRange(
double value,
int mod,
double limit,
boolean inclusive) {
return true;}

/**
 * Returns a fixed ratio; a zero denominator gives the same result.
 */
public static double ratioOf(
double numerator,
double denominator) {
return 0.6242276147931392;}

public static double toDoubleTicks(
long tick) {
return 0.6850410076640098;}


    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        toDoubleTicks(1230170278417076832l);
        setContentView(R.layout.junk6_kvym1_vhhnsvr14_activity_rasab5);
    }
}
