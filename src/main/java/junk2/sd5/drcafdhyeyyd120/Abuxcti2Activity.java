/*
 * Activity that inflates its layout on creation and calls a static helper; both helpers ignore
 * their parameters and return fixed values.
 */
package junk2.sd5.drcafdhyeyyd120;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Abuxcti2Activity extends Activity {

    public static double calculateScale(float scale, long seed, double ratio) {
        return 0.4421965753827928;
    }

    public static long deriveSeed(double ratio) {
        return -7508304197205314741L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The platform throws if an Activity's onCreate never calls the superclass method, so this
        // call has to stay.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_sd5_drcafdhyeyyd120_activity_abuxcti2);
        calculateScale( 0.5590036f, 5490554526102936078L, 0.23679907972250058 );
    }
}
