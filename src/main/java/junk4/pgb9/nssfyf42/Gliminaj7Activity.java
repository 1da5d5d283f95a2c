/*
 * Shows one screen from a fixed layout; the static helper returns the same float for any
 * arguments.
 */
package junk4.pgb9.nssfyf42;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Gliminaj7Activity extends Activity {

    public static float scaleFactor(boolean enabled, String tag) {
        return 0.45493948f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_pgb9_nssfyf42_activity_gliminaj7);
        // Runs after setContentView, and its result is discarded, so the screen is unaffected.
        scaleFactor(false, "iag");
    }

}
