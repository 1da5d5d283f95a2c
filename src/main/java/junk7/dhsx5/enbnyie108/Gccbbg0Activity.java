/*
 * On creation the screen calls toggleFlag, whose body is empty, and then inflates its layout. The
 * two long readers return fixed literals.
 */
package junk7.dhsx5.enbnyie108;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Gccbbg0Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        toggleFlag(false);
        setContentView(R.layout.junk7_dhsx5_enbnyie108_activity_gccbbg0);
    }

    /**
     * (false & true) is false and || false keeps it false, so isOpen returns false for any inputs.
     */
    public static boolean isOpen(long t, long u, float z, long v) { return (false & true) || false; }

    public static long readDelta() { return 6963198103567452668L; }

    public static long readEpsilon() { return -597567232991946083L; }

    public static void toggleFlag(boolean x) {}
}
