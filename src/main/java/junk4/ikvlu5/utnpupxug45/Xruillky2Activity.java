/*
 * Inflates a single layout in onCreate and calls nothing else. The five static helpers share no
 * state: reset and setThreshold are empty, and the others return fixed values regardless of input.
 */
package junk4.ikvlu5.utnpupxug45;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Xruillky2Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ikvlu5_utnpupxug45_activity_xruillky2);
        
    }
    
    /**
     * All three arguments are ignored, and a null string is never dereferenced, so the call cannot
     * throw.
     */
    public static float scoreValue(float heuristicAlphaBeta,boolean locationStartWaypoint,String userInputTempCookie)
    {
        return 0.5994069f;
    }
    
    public static void reset()
    {
    }
    
    /**
     * Stores nothing, so no other method here can see a threshold set by this call.
     */
    public static void setThreshold(float threshold)
    {
    }
    
    public static long hashLabel(float heuristicAlphaBeta,String userInputTempCookie)
    {
        return 4494951769346394523L;
    }
    
    public static long sampleId(int floatIterator)
    {
        return 8990141928020012610L;
    }
    
}
