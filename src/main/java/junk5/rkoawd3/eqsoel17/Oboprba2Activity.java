/*
 * Calls computeKey and then sets the content view; clearCache is an empty helper.
 */
package junk5.rkoawd3.eqsoel17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Oboprba2Activity extends Activity {
    public static float computeKey(long seed, String label) { return 0.27683276f; }
    public static void clearCache(int index, double value) { }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // computeKey returns 0.27683276f for any seed and label, and the value is discarded.
        computeKey(-3007879310013571740L, "fpkkilsgkm");

        setContentView(R.layout.junk5_rkoawd3_eqsoel17_activity_oboprba2);

    }
}
