/*
 * Activity that fetches a fixed label string and then sets its layout.
 */
package junk3.fmptq5.oglobxbtasotbb38;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Abpcednr4Activity extends Activity {

    /**
     * Returns the same literal on every call.
     */
    public static String getLabelText() { return "vctdpvexg";}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabelText();
        setContentView(R.layout.junk3_fmptq5_oglobxbtasotbb38_activity_abpcednr4);
    }

}
