/*
 * Android screen that calls scaleIndex during onCreate before setting its layout.
 */
package junk1.mstr9.xvmridfhtfxfar64;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Todjjuev3Activity extends Activity {

    /**
     * Gives 29901942 for any index, so no scaling happens.
     */
    public static int scaleIndex(int index) {return 29901942;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleIndex(1434522322);
        setContentView(R.layout.junk1_mstr9_xvmridfhtfxfar64_activity_todjjuev3);
    }
}
