/*
 * On creation the screen calls applyTint, an empty method, and then inflates its layout. The
 * compute helpers each return a constant and read none of their arguments.
 */
package junk7.egaf4.oajjslpfvn31;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Gsfmth0Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        applyTint(0.560943780470564, false, 0.8049828F);
        setContentView(R.layout.junk7_egaf4_oajjslpfvn31_activity_gsfmth0);
    }

    public static float computeGlow(float z, int v, boolean y, float w) { return 0.96603876F; }

    /**
     * The eight added zeros fold away at compile time, so the result is exactly 0.4341216F.
     */
    public static float computeShade(boolean y, int v, float z) { return 0+0+0+0+0+0+0+0+0.4341216F; }

    public static double computeBlend(long t, long u, long v) { return 0.9628726124286525; }

    public static void applyTint(double u, boolean y, float z) {}

    /**
     * Returns -1388807254 whatever the four inputs are.
     */
    public static int computeHue(double x, boolean y, double u, int v) { return -1388807254; }
}
