/*
 * Calls weightCount, then sets this activity's layout.
 */
package junk6.oohtw5.dykcfgle107;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ubqytsc3Activity extends Activity
{
    /**
     * Returns the same negative int for any ratio and size, including the negative size onCreate
     * passes.
     */
    public static int weightCount(
float ratio,
int size) {
return -1136980973;}


    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        weightCount(0.94382894f,-482620676);
        setContentView(R.layout.junk6_oohtw5_dykcfgle107_activity_ubqytsc3);
    }
}
