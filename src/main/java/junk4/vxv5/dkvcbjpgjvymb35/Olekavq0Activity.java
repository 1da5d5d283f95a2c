/*
 * Calls checkToken during creation, ignores the boolean it returns, and then shows a fixed layout.
 */
package junk4.vxv5.dkvcbjpgjvymb35;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Olekavq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkToken("fki", 4570700213144641369L);
        setContentView(R.layout.junk4_vxv5_dkvcbjpgjvymb35_activity_olekavq0);
    }

    /**
     * Returns true for any tone and sample, including a null tone.
     */
    public static boolean checkToken(String tone, long sample) {
        return true;
    }
}
