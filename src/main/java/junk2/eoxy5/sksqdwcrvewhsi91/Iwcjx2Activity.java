/*
 * Shows a fixed layout on creation, then calls scaleValue after the view is set; each static
 * helper returns a constant, and no state is kept between calls.
 */
package junk2.eoxy5.sksqdwcrvewhsi91;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Iwcjx2Activity extends Activity {
    /**
     * Returns true for any strings, including null, and any core, because no argument is read.
     */
    public static boolean matchLabel(String spin, String energy, double core) {
        return true ;
    }

    public static int readCode() {
        return -2105512976 ;
    }

    /**
     * Ignores gain, so the 0.018201709F passed from onCreate yields the same constant as any other
     * input.
     */
    public static double scaleValue(float gain) {
        return 0.7998843272083932 ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_eoxy5_sksqdwcrvewhsi91_activity_iwcjx2);

        scaleValue(0.018201709F );

    }
}
