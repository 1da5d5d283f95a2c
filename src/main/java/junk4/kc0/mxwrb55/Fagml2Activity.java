/*
 * Inflates one layout in onCreate after calling apply. None of the five static helpers stores
 * anything, so apply does not affect what emit, pickCode, weight or makeId return later, and each
 * of those yields a fixed value or nothing.
 */
package junk4.kc0.mxwrb55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Fagml2Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The arguments go nowhere, so moving this call after setContentView makes no visible
        // change.
        apply(0.05621337234114809, 6566184321752829185L);
        setContentView(R.layout.junk4_kc0_mxwrb55_activity_fagml2);
        
    }
    
    public static void emit(int numberScratch,String text,boolean backlogConstraintHandle,float enemyLifeRate)
    {
    }
    
    /**
     * The text is never read, so a null is accepted.
     */
    public static int pickCode(double expectedAcquisitionImpact,boolean backlogConstraintHandle,String text)
    {
        return -1977547596;
    }
    
    public static void apply(double expectedAcquisitionImpact,long amount)
    {
    }
    
    public static float weight(String text,float enemyLifeRate,double expectedAcquisitionImpact,boolean backlogConstraintHandle)
    {
        return 0.28078365f;
    }
    
    /**
     * Every numberScratch maps to the same id.
     */
    public static long makeId(int numberScratch)
    {
        return 7380923624349191224L;
    }
    
}
