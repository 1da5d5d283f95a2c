/*
 * Shows one screen from its layout resource; its static helpers return fixed values and ignore
 * every argument, including a null string.
 */
package junk0.jqgdy0.gaydpfvscoug71;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ainbujpl4Activity extends Activity {
    public static double computeRate(String text, float factor) {
        return 0.4956987341505683;
    }

    public static int getLimit() {
        return -350090490;
    }

    public static double getBias(boolean flag, double value, float factor, double otherValue) {
        return 0.530862992290046;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The string and float passed here have no effect; computeRate yields 0.4956987341505683
        // for any input.
        computeRate("dprgyy", 0.58414346f);
        setContentView(R.layout.junk0_jqgdy0_gaydpfvscoug71_activity_ainbujpl4);
    }
}
