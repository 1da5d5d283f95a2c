/*
 * An activity that inflates its layout and then calls a gain reader that returns a constant.
 */
package junk6.vr0.frchonhrjj119;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ckredwqi1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vr0_frchonhrjj119_activity_ckredwqi1);
        // This returns 0.0012149811F every time, and onCreate keeps no reference to it.
        readGain();
    }

    public static float readGain() {
        return 0.0012149811F;
    }
}
