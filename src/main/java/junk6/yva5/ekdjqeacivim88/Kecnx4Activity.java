/*
 * An activity that calls a version reader and then inflates its layout. Both static methods return
 * constants.
 */
package junk6.yva5.ekdjqeacivim88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Kecnx4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This returns 2030084131 on every call and onCreate discards it, so the layout is
        // unaffected.
        readVersion();
        setContentView(R.layout.junk6_yva5_ekdjqeacivim88_activity_kecnx4);
    }


    public static boolean isVisible(int index) {
        return true;
    }


    public static int readVersion() {
        return 2030084131;
    }
}
