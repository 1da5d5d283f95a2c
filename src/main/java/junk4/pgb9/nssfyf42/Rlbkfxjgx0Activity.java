/*
 * Shows one screen from a fixed layout; applyConfig has an empty body and labelFor returns the
 * same string for any ratio.
 */
package junk4.pgb9.nssfyf42;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Rlbkfxjgx0Activity extends Activity {

    public static void applyConfig(boolean enabled, int mode, String name) {

    }

    public static String labelFor(float ratio) {
        return "ahfpw";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With an empty body, this call leaves no state behind before the layout is set.
        applyConfig(false, -86255073, "bsyrahsok");

        setContentView(R.layout.junk4_pgb9_nssfyf42_activity_rlbkfxjgx0);

    }

}
