/*
 * Activity that inflates its layout and then calls computeFactor; each static helper returns a
 * constant, so computeFactor gives the same float for false, false as for any other inputs.
 */
package junk2.sd5.drcafdhyeyyd120;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Uaywyxkbn1Activity extends Activity {

    public static float computeFactor(boolean enabled, double ratio, boolean flag) {
        return 0.54682505f;
    }

    public static long computeToken(boolean enabled, String name, long id) {
        return 5616324442035508628L;
    }

    /**
     * buildKey returns one fixed string whatever enabled or id is.
     */
    public static String buildKey(boolean enabled, long id) {
        return "riwu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_sd5_drcafdhyeyyd120_activity_uaywyxkbn1);
        computeFactor( false, 0.8621414166141513, false );
    }
}
