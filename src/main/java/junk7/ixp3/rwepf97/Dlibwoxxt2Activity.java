/*
 * Shows one screen: onCreate only runs the base setup and inflates the layout.
 */
package junk7.ixp3.rwepf97;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Dlibwoxxt2Activity extends Activity {

@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ixp3_rwepf97_activity_dlibwoxxt2);
    }

/**
 * Returns a constant and reads none of its arguments.
 */
public static int measureCount(float offset, boolean flag, double length){ return -1704264841; }

}
