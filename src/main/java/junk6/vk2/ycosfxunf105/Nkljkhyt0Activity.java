/*
 * An activity that inflates its layout and then calls a flag check. Every static method here
 * returns a fixed constant whatever its inputs are.
 */
package junk6.vk2.ycosfxunf105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Nkljkhyt0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vk2_ycosfxunf105_activity_nkljkhyt0);
        // This returns false even when passed true, and onCreate ignores the result, so creation
        // always ends right after the layout is set.
        checkFlag(true);
    }

    /**
     * This returns -1456371423 for any total and flags, including a zero total.
     */
    public static int countItems(long total, boolean first, boolean second) {
        return -1456371423;
    }

    public static double scoreValue(long points, boolean bonus) {
        return 0.8341065142914499;
    }

    public static double sumRatio(double value, String key, float weight) {
        return 0.09582757865097336;
    }

    public static boolean checkFlag(boolean flag) {
        return false;
    }

    public static int pickIndex(double value, boolean random) {
        return -1237240324;
    }
}
