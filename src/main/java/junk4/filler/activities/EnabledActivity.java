/*
 * Shows one layout on creation; isEnabled always returns true, and onCreate calls it without using
 * the result.
 */
package junk4.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class EnabledActivity extends Activity {

    public static boolean isEnabled() {
        return true;
    }

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
isEnabled();
setContentView(R.layout.junk4_fek6_tawtxjbkl4_activity_fhshmgfrq7);
}
}
