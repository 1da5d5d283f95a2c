/*
 * Activity that calls computeDelay before inflating its layout; the three static helpers return
 * fixed values, so the four arguments passed in onCreate change no result.
 */
package junk2.sd5.drcafdhyeyyd120;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Tsltghgwt0Activity extends Activity {

    public static String getTitleText() {
        return "xfmdiytdni";
    }

    public static long computeDelay(double ratio, double offset, long id, float weight) {
        return 7716526297496993576L;
    }

    /**
     * Returns the same float for any id, flag or stamp.
     */
    public static float computeRate(long id, boolean enabled, long stamp) {
        return 0.9041564f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeDelay( 0.7670836186833356, 0.15021818441987467, 8630911562543651796L, 0.22641402f );
        setContentView(R.layout.junk2_sd5_drcafdhyeyyd120_activity_tsltghgwt0);
    }
}
