/*
 * Shows one screen from a fixed layout; codeFor returns the same int whatever weight, label or
 * prefix it gets.
 */
package junk4.pgb9.nssfyf42;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Trmerkau3Activity extends Activity {

    public static int codeFor(double weight, String label, String prefix) {
        return 975576921;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its result is discarded before the layout is inflated.
        codeFor(0.6670705556265023, "laidc", "fqqhrg");

        setContentView(R.layout.junk4_pgb9_nssfyf42_activity_trmerkau3);

    }

}
