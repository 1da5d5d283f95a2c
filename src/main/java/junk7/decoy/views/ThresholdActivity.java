/*
 * Inflates a fixed layout in onCreate after calling readThreshold, which takes no input and
 * returns the same float constant on every call.
 */
package junk7.decoy.views;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class ThresholdActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readThreshold();
        setContentView(R.layout.junk7_rklbhx9_qowcfkyr9_activity_vhjwu0);
    }

    public static float readThreshold() {
        return 0.09499854f;
    }
}
