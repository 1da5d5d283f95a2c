/*
 * Calls readCount and ignores the fixed negative int it returns, then inflates the activity's
 * layout; no other state is involved.
 */
package junk8.west.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class CountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCount();
        setContentView(R.layout.junk8_motfr6_byltdih43_activity_qgagfk1);
    }

    public static int readCount() {
        return -1764043666;
    }
}
