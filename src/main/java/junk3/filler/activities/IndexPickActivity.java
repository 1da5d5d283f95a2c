/*
 * Shows one layout on creation, first calling pickIndex with fixed arguments and dropping its
 * result; every static helper here returns a constant and reads none of its parameters.
 */
package junk3.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class IndexPickActivity extends Activity {

    public static double weightOf(int index, float scale, double base) {
        return 0.7444054771149984;
    }

    public static long hashKey(float factor, String key) {
        return 4070411536271010193L;
    }

    public static String title() {
        return "msqvpvp";
    }

    public static double baseRate() {
        return 0.3144641644340722;
    }

    /**
     * Returns the same negative int for every pair of numbers and every flag, so no input changes
     * the chosen index.
     */
    public static int pickIndex(int first, int second, boolean flag) {
        return -1863162529;
    }

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
pickIndex(-798999502, 1946051283, false);
setContentView(R.layout.junk3_wtaibk2_bdramxewe0_activity_josfm1);
}
}
