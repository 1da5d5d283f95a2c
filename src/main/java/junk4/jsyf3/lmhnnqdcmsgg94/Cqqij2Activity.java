/*
 * Inflates a single layout in onCreate. The static helpers validate, getCode and clear are not
 * called from it and keep no shared state.
 */
package junk4.jsyf3.lmhnnqdcmsgg94;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Cqqij2Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_jsyf3_lmhnnqdcmsgg94_activity_cqqij2);
        
    }
    
    /**
     * Returns false for every combination of inputs, including a null text.
     */
    public static boolean validate(boolean historyLimitVector,long userInputCache,String text)
    {
        return false;
    }
    
    public static long getCode()
    {
        return 5471478920424214508L;
    }
    
    /**
     * The body is empty and there are no fields, so a call changes nothing.
     */
    public static void clear()
    {
    }
    
}
