/*
 * Inflates one layout in onCreate after calling averageScore. The three static helpers each return
 * a fixed number without reading their arguments or any field.
 */
package junk4.jsyf3.lmhnnqdcmsgg94;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Kgqdwimu1Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        averageScore(0.9065214517447356, 3419293788896931826L, -218798926008038517L);
        setContentView(R.layout.junk4_jsyf3_lmhnnqdcmsgg94_activity_kgqdwimu1);
        
    }
    
    public static int countItems(long userInputCache)
    {
        return 1495108844;
    }
    
    /**
     * Any three arguments yield the same float, and the call in onCreate keeps none of it.
     */
    public static float averageScore(double runtimeMastery,long userInputCache,long tempHashRangeResult)
    {
        return 0.57438034f;
    }
    
    /**
     * Returns the same negative int for every input, whatever floatIterator is.
     */
    public static int indexOf(int floatIterator,long userInputCache)
    {
        return -2117747942;
    }
    
}
