/*
 * Inflates one layout in onCreate after calling setFlag. All three static helpers have empty
 * bodies, so none of them holds or changes any state.
 */
package junk4.jsyf3.lmhnnqdcmsgg94;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Vjempyd5Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setFlag(true);
        setContentView(R.layout.junk4_jsyf3_lmhnnqdcmsgg94_activity_vjempyd5);
        
    }
    
    public static void adjust(double runtimeMastery,double tempLastValueData,boolean historyLimitVector)
    {
    }
    
    /**
     * Records nothing, so the true passed from onCreate cannot be read back afterwards.
     */
    public static void setFlag(boolean historyLimitVector)
    {
    }
    
    /**
     * A null text is accepted, since the body never uses it.
     */
    public static void log(String text)
    {
    }
    
}
