/*
 * Shows one screen after calling expectedYield, which takes no input and always returns the same
 * double; onCreate discards that value before setting the layout.
 */
package junk5.qep4.greatnuf83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Bonwiukwa5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        expectedYield();
        setContentView(R.layout.junk5_qep4_greatnuf83_activity_bonwiukwa5);
    }

    public static double expectedYield(){
        return 0.031001697902318548;
    }

}
