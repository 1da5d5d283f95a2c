/*
 * Inflates one layout in onCreate and then calls getRate, discarding its fixed double. The
 * remaining static helpers keep no state between calls.
 */
package junk4.jsyf3.lmhnnqdcmsgg94;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ipdxe7Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_jsyf3_lmhnnqdcmsgg94_activity_ipdxe7);
        getRate();
        
    }
    
    /**
     * Returns true for every input, so any two sets of arguments get the same answer.
     */
    public static boolean isMatch(boolean historyLimitVector,float userFinalsongHealth,long tempHashRangeResult,long userInputCache)
    {
        return true;
    }
    
    public static double getRate()
    {
        return 0.08281673478609908;
    }
    
    /**
     * The long argument is ignored, so every call returns the same string.
     */
    public static String getKey(long userInputCache)
    {
        return "kdff";
    }
    
    /**
     * The body is empty and there are no fields, so a call changes nothing.
     */
    public static void tick()
    {
    }
    
}
