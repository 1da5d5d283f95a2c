/*
 * Inflates one layout in onCreate after calling setActive. Both static helpers are empty, so the
 * activity's state does not depend on either one.
 */
package junk4.kc0.mxwrb55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Pddek7Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setActive(true);
        setContentView(R.layout.junk4_kc0_mxwrb55_activity_pddek7);
        
    }
    
    public static void clearAll()
    {
    }
    
    /**
     * The flag is not stored, so no later call can read it back.
     */
    public static void setActive(boolean backlogConstraintHandle)
    {
    }
    
}
