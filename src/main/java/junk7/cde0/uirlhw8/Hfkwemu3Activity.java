/*
 * On creation the screen calls readSeed, drops the value it returns and then inflates its layout.
 * Each static helper returns a fixed literal and never reads its arguments, so the same result
 * comes back for any input.
 */
package junk7.cde0.uirlhw8;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Hfkwemu3Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        readSeed();
        setContentView(R.layout.junk7_cde0_uirlhw8_activity_hfkwemu3);
    }

    public static long readSeed() { return 7344029112898272288L; }
    public static long hashPair(String s, String t) { return 8976584185389725064L; }
    public static double scaleRatio(boolean u, int v) { return 0.9419818319842497; }
    public static double measureOffset(float w, float x2, String s, String t) { return 0.5152519708334458; }
}
