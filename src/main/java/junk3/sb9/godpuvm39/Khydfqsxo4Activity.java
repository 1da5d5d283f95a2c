/*
 * Activity that calls verify and then inflates its layout in onCreate; all four static helpers
 * return constants without reading their arguments, so no result depends on input.
 */
package junk3.sb9.godpuvm39;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Khydfqsxo4Activity extends Activity {

    public static boolean isReady(long seed) {
        return false;
    }

    public static boolean verify(String label, int code, double ratio, int count) {
        return true;
    }

    public static String formatKey(int index, String label, double ratio, double scale) {
        return "jtuc";
    }

    /**
     * min and max are never compared; the same long comes back for any range.
     */
    public static long computeHandle(boolean flag, float factor, int min, int max) {
        return -8169342782291379218L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verify("lcwrc", -844849657, 0.20046248097803843, -679538602);
        setContentView(R.layout.junk3_sb9_godpuvm39_activity_khydfqsxo4);
    }
}
