/*
 * Calls computeSpan and then sets the content view on creation.
 */
package junk5.rkoawd3.eqsoel17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Atlsd3Activity extends Activity {
    public static long computeSpan(float start, float end) { return 3674688375501747653L; }
    /**
     * Empty body: nothing is saved for any score, label or timestamp.
     */
    public static void saveRecord(float score, String label, long timestamp) { }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returns a fixed long whatever the start and end are, and the result is discarded.
        computeSpan(0.98742086f, 0.8716548f);

        setContentView(R.layout.junk5_rkoawd3_eqsoel17_activity_atlsd3);

    }
}
