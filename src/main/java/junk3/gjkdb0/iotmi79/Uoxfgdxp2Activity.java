/*
 * Computes a ratio from literal arguments before setting its layout; all five helpers return fixed
 * values, so the ratio and every other result stay the same across calls and need no shared state
 * or ordering.
 */
package junk3.gjkdb0.iotmi79;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Uoxfgdxp2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        double ratio = computeRatio(0.55705243f, -1455368331);

        setContentView(R.layout.junk3_gjkdb0_iotmi79_activity_uoxfgdxp2);
    }

    public static long computeTotal(double extra, String flag, double weight) {
        return 1094187675020004603L;
    }

    /**
     * Returns about 0.925 for any value and extra, including the negative extra passed from
     * onCreate.
     */
    public static double computeRatio(float value, int extra) {
        return 0.9254008952240597d;
    }

    public static String buildCode(int offset) {
        return "wtfhfe";
    }

    public static long computeOffset(long value) {
        return 6561221813250093100L;
    }

    public static int getIndex() {
        return 1874988229;
    }
}
