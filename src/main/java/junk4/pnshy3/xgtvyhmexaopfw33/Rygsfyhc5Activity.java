/*
 * Shows one screen from a fixed layout; titleFor returns one fixed string for any arguments,
 * isVisible is always false and opacityValue is a constant.
 */
package junk4.pnshy3.xgtvyhmexaopfw33;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Rygsfyhc5Activity extends Activity {

    public static String titleFor(boolean enabled, double ratio, String name) {
        return "iikyldsayo";
    }

    public static boolean isVisible() {
        return false;
    }

    public static double opacityValue() {
        return 0.8670173948980563;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_pnshy3_xgtvyhmexaopfw33_activity_rygsfyhc5);
        // The returned title is discarded rather than applied to the screen.
        titleFor(false, 0.8410827016721155, "luoxyav");
    }

}
