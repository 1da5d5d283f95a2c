/*
 * An activity that calls a priority getter and then inflates one layout. The getter returns a
 * fixed int.
 */
package junk6.yva5.ekdjqeacivim88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Rbntworwi3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This returns 1341520243 every time, and onCreate keeps no reference to it.
        getPriority();
        setContentView(R.layout.junk6_yva5_ekdjqeacivim88_activity_rbntworwi3);
    }


    public static int getPriority() {
        return 1341520243;
    }
}
