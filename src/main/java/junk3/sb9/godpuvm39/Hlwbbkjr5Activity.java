/*
 * Activity whose onCreate inflates its layout; the static helpers either have empty bodies or
 * return fixed values regardless of their arguments, and they hold no state.
 */
package junk3.sb9.godpuvm39;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Hlwbbkjr5Activity extends Activity {

    public static void logEvent(double ratio, float factor, long seed, String label) {
    }
    public static long getTimeout(float factor) {
        return 6835754935058899254L;
    }
    public static String getDescription(String label, int count, boolean flag, long seed) {
        return "sjawnvg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_sb9_godpuvm39_activity_hlwbbkjr5);
    }
}
