/*
 * Inflates a single layout in onCreate after calling hashPair. The five static helpers read no
 * fields and share no state, and each either does nothing or returns a fixed value without looking
 * at its arguments.
 */
package junk4.ikvlu5.utnpupxug45;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Lnnliidi1Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        hashPair(-3918118603067996954L, 3693741993165214637L);
        setContentView(R.layout.junk4_ikvlu5_utnpupxug45_activity_lnnliidi1);
        
    }
    
    /**
     * The body is empty, and all four arguments are accepted and ignored.
     */
    public static void logMetrics(int floatIterator,long visualHistoryMint,float measureVariable,double reportingKatamari)
    {
    }
    
    public static String getLabel()
    {
        return "vsy";
    }
    
    /**
     * Returns false for both true and false input.
     */
    public static boolean isReady(boolean downloadedData)
    {
        return false;
    }
    
    /**
     * Returns the same int for any pair of longs, and onCreate does not keep the result.
     */
    public static int hashPair(long searchRadius,long otherValue)
    {
        return -130266235;
    }
    
    public static long computeChecksum(float distanceBetweenCoordinates,long expectedHashId)
    {
        return 6881404122327575356L;
    }
    
}
