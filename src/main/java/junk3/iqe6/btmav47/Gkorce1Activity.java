/*
 * Inflates a fixed layout, then calls attachSensor with a constant flag value and ignores the
 * boolean it returns.
 */
package junk3.iqe6.btmav47;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Gkorce1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_iqe6_btmav47_activity_gkorce1);
        attachSensor(127009959);
    }

    /**
     * Ignores value and returns the same int constant on every call.
     */
    public static int computeScore(float value) {
        return 1082624998;
    }

    public static boolean attachSensor(int flags) {
        return true;
    }
}
