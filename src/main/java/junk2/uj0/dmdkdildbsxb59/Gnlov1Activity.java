/*
 * Activity that inflates its layout and then calls isReady, which returns true for any name,
 * weight or count, including a null name.
 */
package junk2.uj0.dmdkdildbsxb59;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Gnlov1Activity extends Activity {

    public static boolean isReady(String name, float weight, int count) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_uj0_dmdkdildbsxb59_activity_gnlov1);
        isReady( "jkswybvhq", 0.039687455f, 1536484580 );
    }
}
