/*
 * Inflates one layout in onCreate after calling isValid, whose answer does not decide anything.
 * The three static helpers read no fields and need no particular call order.
 */
package junk4.kc0.mxwrb55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Akhqm0Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        isValid(0.11287856f);
        setContentView(R.layout.junk4_kc0_mxwrb55_activity_akhqm0);
        
    }
    
    /**
     * Returns true for any float, including NaN and negative values.
     */
    public static boolean isValid(float enemyLifeRate)
    {
        return true;
    }
    
    public static long hashOf(int numberScratch,String text,int gaugeContainerSight)
    {
        return 8668045470296664111L;
    }
    
    /**
     * The body is empty, so nothing is displayed and neither argument is used.
     */
    public static void show(String text,boolean backlogConstraintHandle)
    {
    }
    
}
