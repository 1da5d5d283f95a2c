/*
 * Inflates one layout in onCreate after calling getBias, a static method that returns one fixed
 * double, which is not kept.
 */
package junk4.kc0.mxwrb55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Uamqhswo3Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getBias();
        setContentView(R.layout.junk4_kc0_mxwrb55_activity_uamqhswo3);
        
    }
    
    /**
     * Takes no input and reads no state, so the value never varies.
     */
    public static double getBias()
    {
        return 0.4484935830943092;
    }
    
}
