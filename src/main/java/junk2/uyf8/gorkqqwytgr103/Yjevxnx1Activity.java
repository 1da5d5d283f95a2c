/*
 * Activity that calls an empty reset helper before setting its layout.
 */
package junk2.uyf8.gorkqqwytgr103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Yjevxnx1Activity extends Activity {

    /**
     * The body is empty, and the class has no static fields for it to reset.
     */
    public static void resetState() {
    }

    /**
     * Returns the same literal whether flag is true or false.
     */
    public static String describeMode(boolean flag) {
        return "logwpxo";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk2_uyf8_gorkqqwytgr103_activity_yjevxnx1);
    }

}
