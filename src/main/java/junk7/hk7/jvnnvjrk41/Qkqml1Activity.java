/*
 * Shows one screen: onCreate calls checkThreshold, ignores the boolean it returns, then inflates
 * the layout.
 */
package junk7.hk7.jvnnvjrk41;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Qkqml1Activity extends Activity {

@Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        checkThreshold(0.13800853f);
        setContentView(R.layout.junk7_hk7_jvnnvjrk41_activity_qkqml1);
    }

/**
 * Reports true for any score.
 */
public static boolean checkThreshold(float score){ return true; }

}
