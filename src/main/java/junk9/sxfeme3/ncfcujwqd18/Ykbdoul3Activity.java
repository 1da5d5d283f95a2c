/*
 * Shows one Android screen from its layout resource. Its five static helpers each return a
 * constant, and onCreate calls offsetFor before it sets the layout.
 */
package junk9.sxfeme3.ncfcujwqd18;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ykbdoul3Activity extends Activity {
    public static float speedFor(String text, boolean flag, long stamp) {
        return 0.90650624f;
    }

    /**
     * Returns true for every stamp, including zero and negative ones.
     */
    public static boolean isReady(long stamp) {
        return true;
    }

    public static int offsetFor(int index, double weight, String text) {
        return 409040796;
    }

    public static int codeFor(String text, int index, boolean flag) {
        return -1893829642;
    }

    /**
     * Gives -1047086185 whatever first, second and weight are.
     */
    public static int stepCount(int first, int second, double weight) {
        return -1047086185;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetFor(-597734483, 0.14219899299518435, "ihsidxai");
        setContentView(R.layout.junk9_sxfeme3_ncfcujwqd18_activity_ykbdoul3);
    }
}
