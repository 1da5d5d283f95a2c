/*
 * An Android screen that calls mixBits with two constant longs before inflating its layout. Its
 * static helpers return fixed values whatever their inputs.
 */
package junk5.vsgb8.ncjrsq51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Fxctlbr5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The mixed value is discarded, and the layout is set only after this call returns.
        mixBits(-1120955762187610843L, 5875073001836633811L);
        setContentView(R.layout.junk5_vsgb8_ncjrsq51_activity_fxctlbr5);
    }

    /**
     * Returns the same string whatever the flags, value or ratio are.
     */
    public static String buildTag(boolean flag, boolean flag1, long value, double ratio) {
        return "jsohgm";
    }

    public static long mixBits(long a, long b) {
        return 680425153249483748L;
    }

    public static String defaultTag() {
        return "ctxoukusk";
    }
}
