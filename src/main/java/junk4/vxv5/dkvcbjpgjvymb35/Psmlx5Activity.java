/*
 * Calls nameForCode during creation, drops the string it returns, then inflates a fixed layout.
 */
package junk4.vxv5.dkvcbjpgjvymb35;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Psmlx5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameForCode(-2028413499);
        setContentView(R.layout.junk4_vxv5_dkvcbjpgjvymb35_activity_psmlx5);
    }

    /**
     * Returns the same string for any count, negative ones included.
     */
    public static String nameForCode(int count) {
        return "ilvd";
    }
}
