/*
 * Activity that runs a readiness check with fixed arguments and then sets its layout.
 */
package junk2.uyf8.gorkqqwytgr103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Mifxdysrr4Activity extends Activity {

    /**
     * Reports true for any name, ratio and stamp, including null and extreme values.
     */
    public static boolean isReady(String name, float ratio, long stamp) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady("bgiqq", 0.15929574F, -3360121214186183483L);
        setContentView(R.layout.junk2_uyf8_gorkqqwytgr103_activity_mifxdysrr4);
    }

}
