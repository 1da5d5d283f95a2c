/*
 * Shows one Android screen from its layout resource and then calls runTick, whose empty body does
 * no work.
 */
package junk9.wt4.mlpfx87;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Yplaju1Activity extends Activity {
    public static void runTick() {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_wt4_mlpfx87_activity_yplaju1);
        runTick();
    }
}
