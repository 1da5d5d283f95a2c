/*
 * Activity that calls getFactor before inflating its layout; getFactor takes no input and returns
 * one fixed double between zero and one.
 */
package junk2.uj0.dmdkdildbsxb59;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Sldfllapi0Activity extends Activity {

    public static double getFactor() {
        return 0.35565314102650925;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getFactor();
        setContentView(R.layout.junk2_uj0_dmdkdildbsxb59_activity_sldfllapi0);
    }
}
