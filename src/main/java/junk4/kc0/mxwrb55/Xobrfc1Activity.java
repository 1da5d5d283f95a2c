/*
 * Inflates one layout in onCreate and then calls rank, discarding its int. The four static helpers
 * share no state, and each returns a fixed value without reading its arguments.
 */
package junk4.kc0.mxwrb55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Xobrfc1Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_kc0_mxwrb55_activity_xobrfc1);
        rank(true, "sjcowu", false, -709172529);
        
    }
    
    /**
     * Returns false for every combination of its four arguments.
     */
    public static boolean isInRange(long amount,boolean backlogConstraintHandle,long primerKbpsFee,long utilityValueSample)
    {
        return false;
    }
    
    public static int rank(boolean backlogConstraintHandle,String text,boolean locationStartWaypoint,int numberScratch)
    {
        return -648958617;
    }
    
    /**
     * Neither argument shows up in the result, so every call yields the same label.
     */
    public static String formatLabel(String text,boolean backlogConstraintHandle)
    {
        return "kivnsiixp";
    }
    
    /**
     * Returns false for every double, whatever its sign.
     */
    public static boolean isNegative(double expectedAcquisitionImpact)
    {
        return false;
    }
    
}
