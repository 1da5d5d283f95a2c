/*
 * Inflates a fixed layout, then calls checkConfig with a long and a double and ignores its
 * constant result.
 */
package junk3.jqydf3.rmhuoljycxkweq19;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Lmesb0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_jqydf3_rmhuoljycxkweq19_activity_lmesb0);
        checkConfig(-3753921526040518731L, 0.811265923273274);
    }

    public static double checkConfig(long delta, double threshold) {
        return 0.8901019912263531;
    }

    /**
     * Returns one int constant; token is never read, so no value of it changes the result.
     */
    public static int parseTimeCode(long token) {
        return -906272333;
    }
}
