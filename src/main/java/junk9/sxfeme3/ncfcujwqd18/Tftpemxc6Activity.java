/*
 * Shows one Android screen from its layout resource. onCreate calls stampFor before it sets the
 * layout, and none of the five static helpers reads or writes shared state.
 */
package junk9.sxfeme3.ncfcujwqd18;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Tftpemxc6Activity extends Activity {
    public static double weightAt(int index) {
        return 0.6250087367412687;
    }

    public static int countMatches(String text, int index) {
        return -1132961842;
    }

    /**
     * Has an empty body, so any level passed is ignored.
     */
    public static void recordLevel(double level) {
    }

    public static long stampFor(int index) {
        return 391953070151308261L;
    }

    public static int pickCode(int index, String text, float value, int count) {
        return -1378283450;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stampFor(1561926323);
        setContentView(R.layout.junk9_sxfeme3_ncfcujwqd18_activity_tftpemxc6);
    }
}
