/*
 * Sets the layout, then calls windowSpan. That returns a fixed long, and windowReset does nothing.
 */
package junk6.oohtw5.dykcfgle107;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Yfvepu0Activity extends Activity
{
    /**
     * Returns one long regardless of the active flag, span or modulus, so a negative mod causes no
     * error.
     */
    public static long windowSpan(
boolean active,
long span,
int mod) {
return 2733927469221241908l;}

public static void windowReset() {
}




    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_oohtw5_dykcfgle107_activity_yfvepu0);

        windowSpan(false,594873531978718985l,-1612300494);


    }

    }
