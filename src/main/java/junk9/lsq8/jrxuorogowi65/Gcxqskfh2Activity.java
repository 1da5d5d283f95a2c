/*
 * Displays one screen by inflating its layout in onCreate; each static helper ignores its
 * arguments and returns a fixed literal, and onCreate calls only the float one.
 */
package junk9.lsq8.jrxuorogowi65;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Gcxqskfh2Activity extends Activity {

    public static long computeLongFromMixed(double v, int i, float v1, boolean b) {
        return 6612857873530428784L;
    }

    public static int computeIntFromMixed(int i, String s, float v, boolean b) {
        return 1745262929;
    }

    public static float computeFloatFromStrings(String s, String s1) {
        return 0.9168508F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_lsq8_jrxuorogowi65_activity_gcxqskfh2);

        String flag_s = "cleuoim";
        String result_s = "egfjk";
        // The float result is discarded, so this call changes nothing on screen.
        Gcxqskfh2Activity.computeFloatFromStrings(flag_s,result_s);
    }
}
