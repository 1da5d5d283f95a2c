/*
 * On creation the screen calls runWarmup, whose body is empty, and then inflates its layout, so
 * nothing is prepared before the view is set.
 */
package junk7.egaf4.oajjslpfvn31;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Jtcxbm5Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        runWarmup();
        setContentView(R.layout.junk7_egaf4_oajjslpfvn31_activity_jtcxbm5);
    }

    public static void runWarmup() {}
}
