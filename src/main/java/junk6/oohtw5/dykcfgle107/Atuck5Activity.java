/*
 * Sets the layout first, then calls sampleListCount, which returns a fixed int whatever its
 * arguments.
 */
package junk6.oohtw5.dykcfgle107;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Atuck5Activity extends Activity
{
    /**
     * Gives the same negative count for any ratio, prefix, flag or weight, so callers cannot treat
     * it as a list size.
     */
    public static int sampleListCount(
float ratio,
String prefix,
boolean enabled,
double weight) {
return -1861559457;}


    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_oohtw5_dykcfgle107_activity_atuck5);

        sampleListCount(0.8302628f,"isj",false,0.22664843033318116);


    }

    }
