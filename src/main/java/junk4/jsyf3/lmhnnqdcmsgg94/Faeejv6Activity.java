/*
 * Inflates one layout in onCreate after calling normalize, whose result is dropped. None of the
 * five static helpers reads a field or its arguments, so each behaves the same no matter when or
 * how often the others run.
 */
package junk4.jsyf3.lmhnnqdcmsgg94;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Faeejv6Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // This call can sit before or after setContentView, because normalize has no side effects.
        normalize(0.4747475206118622);
        setContentView(R.layout.junk4_jsyf3_lmhnnqdcmsgg94_activity_faeejv6);
        
    }
    
    public static int pickIndex(boolean historyLimitVector,String text)
    {
        return 98757156;
    }
    
    public static void flush()
    {
    }
    
    public static double weigh(String text,int tempLastValueData,String ansLeftScene,float cinematicRating21)
    {
        return 0.9802523262626889;
    }
    
    /**
     * Returns the same double for any input, so passing 0.47 or 0.0 gives identical results.
     */
    public static double normalize(double runtimeMastery)
    {
        return 0.03649928830832516;
    }
    
    public static void setRatio(double runtimeMastery,int userDistanceConstant)
    {
    }
    
}
