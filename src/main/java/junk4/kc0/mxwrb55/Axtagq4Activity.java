/*
 * Inflates one layout in onCreate after calling getSeed and discarding the result. The five static
 * helpers are independent, and each returns a constant of its type without looking at its
 * arguments.
 */
package junk4.kc0.mxwrb55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Axtagq4Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getSeed();
        setContentView(R.layout.junk4_kc0_mxwrb55_activity_axtagq4);
        
    }
    
    /**
     * Returns the same float for every amount, including zero and negative amounts.
     */
    public static float scaleOf(boolean backlogConstraintHandle,long amount)
    {
        return 0.38747448f;
    }
    
    public static String getHint()
    {
        return "utewtecrtx";
    }
    
    public static float ratioOf(long amount,double expectedAcquisitionImpact)
    {
        return 0.28657573f;
    }
    
    /**
     * Neither argument affects the string, so describe(true, 0f) and describe(false, 1f) return
     * the same text.
     */
    public static String describe(boolean backlogConstraintHandle,float enemyLifeRate)
    {
        return "hbsdvf";
    }
    
    public static long getSeed()
    {
        return -356502969421296367L;
    }
    
}
