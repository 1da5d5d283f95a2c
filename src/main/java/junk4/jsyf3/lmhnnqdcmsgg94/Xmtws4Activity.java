/*
 * Inflates one layout in onCreate, calling nextId first and dropping its value. The static helpers
 * keep no fields, so nothing advances between calls, and each method returns the same constant, or
 * does nothing, every time.
 */
package junk4.jsyf3.lmhnnqdcmsgg94;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Xmtws4Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        nextId();
        setContentView(R.layout.junk4_jsyf3_lmhnnqdcmsgg94_activity_xmtws4);
        
    }
    
    public static void update(int floatIterator,float cinematicRating21,long userInputCache)
    {
    }
    
    public static long encode(double tempLastValueData)
    {
        return 5504926054334886722L;
    }
    
    public static int countOf(boolean historyLimitVector)
    {
        return 1155620861;
    }
    
    /**
     * Both inputs are ignored, so true and false flags give the same result.
     */
    public static long mix(long userInputCache,boolean historyLimitVector)
    {
        return 145119614976481578L;
    }
    
    /**
     * Repeated calls give the same long each time.
     */
    public static long nextId()
    {
        return 2952867295633910418L;
    }
    
}
