/*
 * Inflates one layout in onCreate, first calling readCounter, a static method that returns one
 * fixed long whose result is not kept.
 */
package junk4.ikvlu5.utnpupxug45;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Qrkrdwhc4Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        readCounter();
        setContentView(R.layout.junk4_ikvlu5_utnpupxug45_activity_qrkrdwhc4);
        
    }
    
    /**
     * No fields or arguments are read, so repeated calls always yield the same value.
     */
    public static long readCounter()
    {
        return -8037264750993318596L;
    }
    
}
