/*
 * Shows one layout on creation after calling nameFor, which returns the same string for any weight
 * and key, so the discarded result has no effect.
 */
package junk3.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class NameActivity extends Activity {

    public static String nameFor(float weight, String key) {
        return "ngfcliy";
    }

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
nameFor(0.2446912F, "rryr");
setContentView(R.layout.junk3_wtaibk2_bdramxewe0_activity_hxxxb6);
}
}
