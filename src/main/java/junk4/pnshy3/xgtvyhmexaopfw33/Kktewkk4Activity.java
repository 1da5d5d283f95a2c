/*
 * Shows one screen from a fixed layout; setDelay has an empty body, so the delay passed in is not
 * stored.
 */
package junk4.pnshy3.xgtvyhmexaopfw33;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Kktewkk4Activity extends Activity {

    public static void setDelay(int delay) {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Changes no state before the layout is inflated.
        setDelay(288827656);

        setContentView(R.layout.junk4_pnshy3_xgtvyhmexaopfw33_activity_kktewkk4);
    }

}
