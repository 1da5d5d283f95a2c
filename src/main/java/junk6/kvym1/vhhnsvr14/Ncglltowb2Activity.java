/*
 * Calls countPairs before setting this activity's layout on creation.
 */
package junk6.kvym1.vhhnsvr14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ncglltowb2Activity extends Activity
{
    /**
     * Returns the same long whatever the two ints and ratio are, so overflow of a or b cannot
     * arise.
     */
    public static long countPairs(
int a,
int b,
float ratio) {
return -1973217626405986161l;}


    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        countPairs(-749079209,1489859189,0.12184739f);
        setContentView(R.layout.junk6_kvym1_vhhnsvr14_activity_ncglltowb2);
    }
}
