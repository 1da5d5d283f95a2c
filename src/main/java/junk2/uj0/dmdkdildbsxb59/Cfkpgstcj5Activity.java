/*
 * Activity that only inflates its layout on creation; computeInterval returns a fixed long
 * whatever weight or enabled flag it gets.
 */
package junk2.uj0.dmdkdildbsxb59;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Cfkpgstcj5Activity extends Activity {

    public static long computeInterval(float weight, boolean enabled) {
        return 363093030975520151L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_uj0_dmdkdildbsxb59_activity_cfkpgstcj5);
    }
}
