/*
 * Inflates one layout in onCreate and then calls readSeed, whose fixed long result is dropped, so
 * the call has no effect on the screen.
 */
package junk4.ikvlu5.utnpupxug45;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Sywftq5Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ikvlu5_utnpupxug45_activity_sywftq5);
        readSeed();
        
    }
    
    /**
     * Reads no state, so every call returns the same constant.
     */
    public static long readSeed()
    {
        return -4956269898403570480L;
    }
    
}
