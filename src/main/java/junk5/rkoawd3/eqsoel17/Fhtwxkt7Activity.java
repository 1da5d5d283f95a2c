/*
 * Runs isAllowed and then inflates the layout; recordSample has an empty body.
 */
package junk5.rkoawd3.eqsoel17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Fhtwxkt7Activity extends Activity {
    public static void recordSample(double value) { }
    public static boolean isAllowed(boolean enabled, int count, String label) { return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // isAllowed returns false for any inputs, and the result does not affect what follows.
        isAllowed(false, -837027829, "jandgkg");

        setContentView(R.layout.junk5_rkoawd3_eqsoel17_activity_fhtwxkt7);

    }
}
