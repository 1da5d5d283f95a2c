/*
 * On creation, runs base setup, calls a static hook with fixed arguments, then inflates its
 * layout.
 */
package junk0.byq9.mddiirfkqu118;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Dcftvxd4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupBehavior(false, 1966202954439648312L, 0.01612246F, "xvlg");

        setContentView(R.layout.junk0_byq9_mddiirfkqu118_activity_dcftvxd4);
    }

    /**
     * Body is empty; every argument, a null tag included, has no effect.
     */
    public static void setupBehavior(boolean enabled, long seed, float ratio, String tag) {
    }
}
