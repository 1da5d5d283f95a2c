/*
 * Shows one screen by inflating its layout in onCreate, then calls computeToken, a static helper
 * that returns one fixed long whatever its four arguments are, and drops that result.
 */
package junk4.ikvlu5.utnpupxug45;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ffmudgpfe3Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ikvlu5_utnpupxug45_activity_ffmudgpfe3);
        computeToken(-18831535, 0.71028084f, 0.37059808f, "vclyfpr");
        
    }
    
    /**
     * Every parameter is ignored, so any input, including a null string, yields the same constant
     * and cannot throw.
     */
    public static long computeToken(int storedUserHashId,float rate,float distanceBetweenCoordinates,String idUtfValueMemory)
    {
        return 6314790050362397919L;
    }
    
}
