/*
 * Shows one screen: onCreate calls the empty static applyScale before inflating its layout, and
 * isEnabled is a separate static check that always returns true.
 */
package junk4.ikvlu5.utnpupxug45;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Geeqfnhq0Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        applyScale(0.07754511f, true, 0.076737225f);
        setContentView(R.layout.junk4_ikvlu5_utnpupxug45_activity_geeqfnhq0);
        
    }
    
    /**
     * Takes no input and reads no state, so every call returns true.
     */
    public static boolean isEnabled()
    {
        return true;
    }
    
    /**
     * The body is empty, so calling it before setContentView changes neither the layout nor any
     * activity state.
     */
    public static void applyScale(float storedCookieValue53,boolean loadingBackupMemory,float logarithmusAverageHistory)
    {
    }
    
}
