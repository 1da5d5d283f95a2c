/*
 * Inflates one layout in onCreate after a call to configure. The four static helpers keep no
 * fields, so the order in which they are called does not matter, and each returns a constant or
 * does nothing, whatever its arguments.
 */
package junk4.jsyf3.lmhnnqdcmsgg94;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Betprwcic0Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        configure(0.834795785994715, -940598874958591770L, true, 0.13179094f);
        setContentView(R.layout.junk4_jsyf3_lmhnnqdcmsgg94_activity_betprwcic0);
        
    }
    
    /**
     * Returns the same string for every pair of inputs.
     */
    public static String getTag(long userInputCache,int userDistanceConstant)
    {
        return "njpwbnnciw";
    }
    
    /**
     * Neither string is read, so passing null for text or categoryProgress still returns the same
     * int.
     */
    public static int measure(String text,String categoryProgress,long userInputCache,double taskMonsterHistory)
    {
        return 544423954;
    }
    
    public static void setTimeout(long userInputCache)
    {
    }
    
    /**
     * The body is empty, so the values passed from onCreate are not stored anywhere.
     */
    public static void configure(double runtimeMastery,long userInputCache,boolean enabled,float cinematicRating21)
    {
    }
    
}
