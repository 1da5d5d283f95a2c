/*
 * Shows one screen by inflating its layout; getStamp and getSharpness return constants, ignore
 * their parameters, and onCreate calls neither.
 */
package junk0.kr2.hgbedj115;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Rlmibgp3Activity extends Activity {
    public static long getStamp(float factor) {
        return -2814720912455871340L;
    }

    /**
     * Null text is accepted, since the argument is never read.
     */
    public static double getSharpness(String text, int count, boolean flag) {
        return 0.6911643150903082;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_kr2_hgbedj115_activity_rlmibgp3);
    }
}
