/*
 * Calls scanFile with three literals and discards the float it returns before inflating a fixed
 * layout.
 */
package junk3.jqydf3.rmhuoljycxkweq19;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Oeoqgaa4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scanFile(-5850760601066044248L, "pbxymdqx", 0.65882754f);
        setContentView(R.layout.junk3_jqydf3_rmhuoljycxkweq19_activity_oeoqgaa4);
    }

    /**
     * Touches no file and reads none of its parameters; the result is one float constant.
     */
    public static float scanFile(long delta, String position, float scale) {
        return 0.3340773f;
    }
}
