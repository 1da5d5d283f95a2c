/*
 * Inflates one layout in onCreate and then calls measure, dropping its result. countUnits is a
 * second static helper that nothing here calls.
 */
package junk4.kc0.mxwrb55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Mplrmqmi8Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_kc0_mxwrb55_activity_mplrmqmi8);
        measure(-1708861937, 0.07958694109262487, "dlbkxuoy");
        
    }
    
    /**
     * Returns a fixed double, and none of the three arguments, including the string, is read.
     */
    public static double measure(int numberScratch,double expectedAcquisitionImpact,String text)
    {
        return 0.8232823205664946;
    }
    
    /**
     * Any amount, even zero or negative, gives the same count.
     */
    public static int countUnits(float enemyLifeRate,long amount,boolean backlogConstraintHandle)
    {
        return -510263188;
    }
    
}
