/*
 * Inflates one layout in onCreate and then calls lookupRatio, whose result is dropped.
 */
package junk4.kc0.mxwrb55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Rkrxrwtnt5Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_kc0_mxwrb55_activity_rkrxrwtnt5);
        lookupRatio(1188463469846701270L, "vkx");
        
    }
    
    /**
     * Any amount and any text, null included, give the same double, because neither argument is
     * read.
     */
    public static double lookupRatio(long amount,String text)
    {
        return 0.8083299428499572;
    }
    
}
