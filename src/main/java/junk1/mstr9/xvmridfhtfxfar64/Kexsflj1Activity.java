/*
 * Android screen that calls labelFor during onCreate and then shows its layout; all four static
 * helpers return literals fixed in the source, independent of their arguments.
 */
package junk1.mstr9.xvmridfhtfxfar64;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Kexsflj1Activity extends Activity {

    public static long hashSample(int first, int second, double weight, float scale) {return -1487384390276696648L;}

    /**
     * Returns "jcovgray" for any prefix, weights or stamp.
     */
    public static String labelFor(String prefix, double first, double second, long stamp) {return "jcovgray";}

    /**
     * Same long whether forward is true or false.
     */
    public static long pickOffset(boolean forward) {return -3385807487714688536L;}

    public static int countItems(long stamp, int limit, double first, double second) {return 1276467235;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor("wlekehni", 0.24082371913700495, 0.11930197583821567, -2908270033344257784L);
        setContentView(R.layout.junk1_mstr9_xvmridfhtfxfar64_activity_kexsflj1);
    }
}
