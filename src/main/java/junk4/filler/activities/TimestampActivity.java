/*
 * Shows one layout on creation after calling timestampValue, which returns a fixed negative long
 * rather than reading any clock.
 */
package junk4.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class TimestampActivity extends Activity {

    public static long timestampValue() {
        return -103749469928180977L;
    }

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
timestampValue();
setContentView(R.layout.junk4_fek6_tawtxjbkl4_activity_teqaciyo3);
}
}
