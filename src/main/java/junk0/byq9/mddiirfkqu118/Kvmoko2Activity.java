/*
 * Fetches a fixed tag on creation and then inflates its layout; the tag is not stored.
 */
package junk0.byq9.mddiirfkqu118;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Kvmoko2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        provideTag();

        setContentView(R.layout.junk0_byq9_mddiirfkqu118_activity_kvmoko2);

    }

    /**
     * Constant string; no state is read.
     */
    public static String provideTag() {
        return "vdptpimr";
    }
}
