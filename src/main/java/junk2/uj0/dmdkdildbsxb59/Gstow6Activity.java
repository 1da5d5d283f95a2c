/*
 * Activity that calls getLimit and then inflates its layout; getLimit takes no input and returns
 * the same positive int on each call.
 */
package junk2.uj0.dmdkdildbsxb59;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Gstow6Activity extends Activity {

    public static int getLimit() {
        return 642460292;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getLimit();
        setContentView(R.layout.junk2_uj0_dmdkdildbsxb59_activity_gstow6);
    }
}
