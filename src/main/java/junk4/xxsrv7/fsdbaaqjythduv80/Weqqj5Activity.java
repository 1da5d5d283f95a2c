/*
 * Inflates its layout, then calls checkWindow and ignores the boolean it returns.
 */
package junk4.xxsrv7.fsdbaaqjythduv80;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Weqqj5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_xxsrv7_fsdbaaqjythduv80_activity_weqqj5);
        checkWindow(0.42060993544786474d, 1975240813, 1403569868, 4162551955604277915L);
    }

    /**
     * Returns true whatever the cap, ratio, seed or depth values.
     */
    public static boolean checkWindow(double cap, int ratio, int seed, long depth) {
        return true;
    }
}
