/*
 * The screen inflates its layout first and only then calls computeTotal, whose result is thrown
 * away. All three helpers return literals and ignore every argument.
 */
package junk7.cde0.uirlhw8;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Xsltj6Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk7_cde0_uirlhw8_activity_xsltj6);
        // Running this after setContentView leaves the view unchanged, since computeTotal touches
        // nothing.
        computeTotal(0.36877912F, 0.015616477F, 1517942676, "wfijkc");
    }

    public static int computeCount(long t, boolean y, float z) { return 228352412; }

    public static int computeTotal(float z, float w, int v, String s) { return 638146136; }

    public static String readLabel() { return "wal"; }
}
