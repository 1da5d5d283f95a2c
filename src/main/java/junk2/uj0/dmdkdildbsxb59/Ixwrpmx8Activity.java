/*
 * Activity that calls computeHash before inflating its layout; computeHash never reads its text,
 * so every string, even null, maps to one fixed long.
 */
package junk2.uj0.dmdkdildbsxb59;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ixwrpmx8Activity extends Activity {

    public static long computeHash(String text) {
        return 3909799240986126333L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeHash( "hvaklv" );
        setContentView(R.layout.junk2_uj0_dmdkdildbsxb59_activity_ixwrpmx8);
    }
}
