/*
 * An Android screen that inflates its layout and then queries isReady. Every static helper returns
 * a constant and never reads its arguments.
 */
package junk5.vsgb8.ncjrsq51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ipfninv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vsgb8_ncjrsq51_activity_ipfninv1);
        // This is called after the layout is inflated, and its false result changes nothing here.
        isReady("nyhiux");
    }

    /**
     * Reports false for every label, null included, since the label is never read.
     */
    public static boolean isReady(String label) {
        return false;
    }

    public static int weighInt(long value, int count, int base, float scale) {
        return 1865742497;
    }

    public static int pickIndex(double weight, String label) {
        return -901523716;
    }

    public static float scoreFloat(long value, int count, String label, boolean flag) {
        return 0.45869887F;
    }
}
