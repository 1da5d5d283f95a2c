/*
 * Inflates one layout in onCreate and then calls getName, dropping the returned string. The five
 * static helpers keep no state and share none, and each returns a fixed value whatever it is
 * passed.
 */
package junk4.jsyf3.lmhnnqdcmsgg94;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Lgjrffn3Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_jsyf3_lmhnnqdcmsgg94_activity_lgjrffn3);
        getName(-2365239373621147285L);
        
    }
    
    /**
     * Any long, including the one passed from onCreate, maps to the same string.
     */
    public static String getName(long userInputCache)
    {
        return "svtrld";
    }
    
    public static long offsetOf(boolean historyLimitVector,int floatIterator)
    {
        return -2970642379632230822L;
    }
    
    /**
     * Returns true even for null or empty text, since the argument is never read.
     */
    public static boolean isKnown(String text)
    {
        return true;
    }
    
    public static float scaleFactor(int floatIterator,long userInputCache)
    {
        return 0.055779576f;
    }
    
    /**
     * Every float, NaN included, maps to the same negative int.
     */
    public static int bucketOf(float cinematicRating21)
    {
        return -2074058138;
    }
    
}
