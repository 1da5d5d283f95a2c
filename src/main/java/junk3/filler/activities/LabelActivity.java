/*
 * Shows one layout on creation; label returns a fixed string, and onCreate never calls it.
 */
package junk3.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class LabelActivity extends Activity {

    public static String label() {
        return "wiwsdbbul";
    }

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk3_wtaibk2_bdramxewe0_activity_blnfcclv2);
}
}
