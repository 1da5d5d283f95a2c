/*
 * Inflates one layout in onCreate after first calling a static helper that, like the other helper
 * here, returns a fixed double whatever its input.
 */
package junk9.lsq8.jrxuorogowi65;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Hieswhpcn1Activity extends Activity {

    public static double computeDoubleFromFloat(float v) {
        return 0.6178250160615699;
    }

    public static double computeDouble() {
        return 0.7041235571885189;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float result_f = 0.19465035F;
        // The result is dropped and the call has no side effect.
        Hieswhpcn1Activity.computeDoubleFromFloat(result_f);

        setContentView(R.layout.junk9_lsq8_jrxuorogowi65_activity_hieswhpcn1);
    }
}
