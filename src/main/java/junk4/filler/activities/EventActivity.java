/*
 * Shows one layout on creation after calling handleEvent, whose empty body means the code and flag
 * passed in have no effect.
 */
package junk4.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class EventActivity extends Activity {

    public static void handleEvent(int code, boolean flag) {
    }

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
handleEvent(-1785043926, true);
setContentView(R.layout.junk4_fek6_tawtxjbkl4_activity_ekfudvwep1);
}
}
