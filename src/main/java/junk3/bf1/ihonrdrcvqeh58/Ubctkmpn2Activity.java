/*
 * Activity that evaluates a retry check before setting its layout.
 */
package junk3.bf1.ihonrdrcvqeh58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ubctkmpn2Activity extends Activity {

    /**
     * Returns false for every input, so a caller branching on it never takes the retry path.
     */
    public static boolean shouldRetry(double value, boolean flag) { return false;}

    /**
     * Rejects every input, including a null name.
     */
    public static boolean validateInput(String name, double value, float ratio) { return false;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry( 0.13448913226015846D, false);
        setContentView(R.layout.junk3_bf1_ihonrdrcvqeh58_activity_ubctkmpn2);
    }

}
