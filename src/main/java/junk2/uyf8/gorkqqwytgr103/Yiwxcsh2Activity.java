/*
 * Activity that queries a threshold helper and then sets its content layout.
 */
package junk2.uyf8.gorkqqwytgr103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Yiwxcsh2Activity extends Activity {

    /**
     * Gives false for any inputs, so passing enabled as true does not change the answer.
     */
    public static boolean checkThreshold(boolean enabled, float limit) { return false;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkThreshold(true, 0.5824754F);
        setContentView(R.layout.junk2_uyf8_gorkqqwytgr103_activity_yiwxcsh2);
    }

}
