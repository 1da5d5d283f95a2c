/*
 * Sets a layout on creation and does nothing else. readTimestamp is not called here, and it
 * returns the same literal on every call.
 */
package junk8.north.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class TimestampActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_eev2_bfvbakcdbbl112_activity_qhhhwmuj2);
    }

    public static long readTimestamp() {
        return 6349009539024010837L;
    }
}
