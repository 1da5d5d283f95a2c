/*
 * On creation the screen calls computeToken with constant arguments, discards the long it returns
 * and inflates its layout. Each helper yields a fixed value, so isAccepted is true for any float,
 * NaN included.
 */
package junk7.cde0.uirlhw8;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ycxaqvsr5Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        computeToken(0.89721286F, "gyvpsp", 0.470573F);
        setContentView(R.layout.junk7_cde0_uirlhw8_activity_ycxaqvsr5);
    }

    public static int computeWeight(long t, double u) { return 622495707; }

    public static long computeToken(float z, String s, float w) { return 3975675577757780134L; }

    public static int computeDelay(boolean y) { return 682852477; }

    public static boolean isAccepted(float z) { return true; }
}
