/*
 * Shows one layout on creation after calling resetState, whose body is empty, so nothing is
 * cleared.
 */
package junk4.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class ResetActivity extends Activity {

    public static void resetState() {
    }

    /**
     * A constant, not a measured interval.
     */
    public static long elapsedTime() {
        return 8121698594382119198L;
    }

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
resetState();
setContentView(R.layout.junk4_fek6_tawtxjbkl4_activity_dbsguyesr4);
}
}
