/*
 * On creation the screen calls pickIndex with three constant arguments, discards what it returns
 * and inflates its layout. Every static helper returns a fixed value and reads none of its
 * parameters, so the order in which they are called does not matter.
 */
package junk7.cde0.uirlhw8;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Nyltdkrd2Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // The chained zero additions fold to plain literals at compile time, leaving 1404433650,
        // 800145098643722753L and 0.60095817F.
        pickIndex((int)(0+0+1404433650+0+0), (long)(0+0+0+800145098643722753L), (float)(0+0+0.60095817F));
        setContentView(R.layout.junk7_cde0_uirlhw8_activity_nyltdkrd2);
    }

    public static int pickIndex(int x, long y, float z) { return 0+0+2020206804+0+0; }

    public static float readGain() { return 0.7143918F; }

    public static int pickLevel(float z, int x) { return 0-2071532998+0+0+0+0; }

    public static int pickCode(String s, long t) { return 0+0+0-1993446175+0; }

    public static long readStamp(float z) { return 933564935849968740L; }
}
