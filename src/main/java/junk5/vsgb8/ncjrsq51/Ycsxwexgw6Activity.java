/*
 * An Android screen that calls blendLevel with constant inputs before inflating its layout. Each
 * static helper ignores its parameters and returns a fixed float, String or int.
 */
package junk5.vsgb8.ncjrsq51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ycsxwexgw6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float this returns is not kept, so the screen's state does not depend on it.
        blendLevel(7512192484761869030L, "lmfvbchwu", -1116013188880761016L);
        setContentView(R.layout.junk5_vsgb8_ncjrsq51_activity_ycsxwexgw6);
    }

    public static float tuneGain(float base, int code, double factor) {
        return 0.9257306F;
    }

    /**
     * Gives the same float for every seed, label and bits value, null label included.
     */
    public static float blendLevel(long seed, String label, long bits) {
        return 0.73546046F;
    }

    public static String formatId(long bits) {
        return "tsbrgwlru";
    }

    public static String labelFor(int code, String label, double value) {
        return "kxkjr";
    }

    /**
     * Returns one fixed negative int whatever the ratio, timestamp or flag.
     */
    public static int rollCount(double ratio, long timestamp, boolean flag) {
        return -1047759355;
    }
}
