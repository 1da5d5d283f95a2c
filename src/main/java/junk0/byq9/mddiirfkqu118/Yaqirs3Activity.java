/*
 * On creation, queries a static flag, then inflates its layout; the flag is false and the result
 * is not kept.
 */
package junk0.byq9.mddiirfkqu118;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Yaqirs3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isEnabled();

        setContentView(R.layout.junk0_byq9_mddiirfkqu118_activity_yaqirs3);
    }

    /**
     * Returns false on every call.
     */
    public static boolean isEnabled() {
        return false;
    }
}
