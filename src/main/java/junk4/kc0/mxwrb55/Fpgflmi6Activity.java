/*
 * Inflates one layout in onCreate after calling makeKey and dropping its key. The static helpers
 * share no fields, so resetState has nothing to act on, and compare, check, makeKey and scoreOf
 * give fixed results whatever their inputs.
 */
package junk4.kc0.mxwrb55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Fpgflmi6Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        makeKey(-1315948799, 0.10564566f);
        setContentView(R.layout.junk4_kc0_mxwrb55_activity_fpgflmi6);
        
    }
    
    /**
     * Returns the same negative int for every pair of floats, so swapping the arguments does not
     * change the result.
     */
    public static int compare(float enemyLifeRate,float gaugeTitleThrust)
    {
        return -1183069437;
    }
    
    /**
     * Returns false for every input.
     */
    public static boolean check(int numberScratch,boolean backlogConstraintHandle)
    {
        return false;
    }
    
    public static void resetState()
    {
    }
    
    public static long makeKey(int numberScratch,float enemyLifeRate)
    {
        return 5792285066297321446L;
    }
    
    public static float scoreOf(String text,boolean backlogConstraintHandle,int numberScratch)
    {
        return 0.018163502f;
    }
    
}
