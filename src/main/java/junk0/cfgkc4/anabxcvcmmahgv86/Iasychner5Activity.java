/*
 * Runs base setup and shows its layout; its one static helper returns a fixed long and is not
 * called from onCreate.
 */
package junk0.cfgkc4.anabxcvcmmahgv86;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Iasychner5Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_cfgkc4_anabxcvcmmahgv86_activity_iasychner5);

    }
   
    public static long currentOffset() {
        return -7636558498934197193L;
    }
}
