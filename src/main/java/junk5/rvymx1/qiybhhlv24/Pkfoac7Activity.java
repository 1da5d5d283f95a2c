/*
 * Shows a layout after comparing two fixed labels through a helper whose answer is discarded. The
 * helpers return constants, so the comparison reports a match for any pair of strings.
 */
package junk5.rvymx1.qiybhhlv24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Pkfoac7Activity extends Activity {

    public static boolean checkThreshold(boolean enabled, long timestamp, float lower, float upper) {
        return true;
    }

    public static long parseStamp(String text) {
        return -1878267370363967402L;
    }

    /**
     * Returns true even for differing strings, because neither argument is read.
     */
    public static boolean matchLabels(String first, String second) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchLabels("kvpqcxa", "qeh");
        setContentView(R.layout.junk5_rvymx1_qiybhhlv24_activity_pkfoac7);
    }
}
