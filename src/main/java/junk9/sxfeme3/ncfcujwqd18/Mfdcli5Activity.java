/*
 * Shows one Android screen from its layout resource. Of its four stateless static helpers,
 * onCreate calls only modeName, before the layout is set.
 */
package junk9.sxfeme3.ncfcujwqd18;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Mfdcli5Activity extends Activity {
    public static double baseWeight() {
        return 0.04959221894108157;
    }

    public static int bucketOf(float value) {
        return 1971778521;
    }

    public static double ratioFor(long stamp, boolean flag) {
        return 0.888958410420714;
    }

    /**
     * Returns one fixed string whichever index and flags are given.
     */
    public static String modeName(int index, boolean flagA, boolean flagB) {
        return "vyubs";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modeName(-222343442, false, true);
        setContentView(R.layout.junk9_sxfeme3_ncfcujwqd18_activity_mfdcli5);
    }
}
