/*
 * Activity whose onCreate calls getLabel before inflating its layout; the three static helpers
 * return constants whatever arguments they get, so the call order does not change the screen.
 */
package junk2.sd5.drcafdhyeyyd120;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Aeqhhgo5Activity extends Activity {

    public static String buildTag(long id, float weight, float offset) {
        return "kwkgfp";
    }

    public static String getLabel() {
        return "fmsobil";
    }

    public static int mapCode(int code) {
        return -49252588;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getLabel();
        setContentView(R.layout.junk2_sd5_drcafdhyeyyd120_activity_aeqhhgo5);
    }
}
